/*
 * Wraps the customer, remark, ranking and activity-statistics HTTP endpoints as static methods.
 * Each method builds a RequestParams from its arguments, sends it with APIRestClinet.get or post
 * to a URL fixed at class load, and reports back through the caller's APICallback. Successful
 * responses arrive as a JSONObject in an anonymous JsonCallback. Most handlers pass that JSON,
 * with an element class and a Gson Type, to parseResult, while the bind and modify calls
 * deserialize it straight into ResultModel. Failures go unchanged to callback.onFailure. The
 * customer-list calls funnel through one 24-argument queryCustomers that drops empty filters and
 * composes the sort string; the shorter overloads only fill in fixed defaults.
 */
package com.jalvito.commondatalib.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvito.commondatalib.model.huodong.ActivityDataBean;
import com.jalvito.commondatalib.model.member.DataProfilingBean;
import com.jalvito.commondatalib.model.member.MemberBalance;
import com.jalvito.commondatalib.model.member.MemberFundsModel;
import com.jalvito.commondatalib.model.member.MemberMarkModel;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.member.ShopRankingListBean;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.JsonCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * @ClassName: CustomerApi
 * @Description: 客户接口
 */
public class CustomerApi {

    /**
     * The URL constants are concatenated once, when the class is initialized, so each keeps
     * whatever ApiRestConfig.apiUrl held at that moment; the paths hang several prefixes (/cs/app,
     * /cs, /pk, /statcenter, /act) off that one base.
     */
    private static final String createUrl = ApiRestConfig.apiUrl + "/cs/app/create";//创建客户
    private static final String loadByOpenIdUrl = ApiRestConfig.apiUrl + "/cs/app/loadbyopenid";//根据微信openId查找客户
    private static final String queryUrl = ApiRestConfig.apiUrl + "/cs/app/query";//查询客户列表
    private static final String buyDataUrl = ApiRestConfig.apiUrl + "/cs/app/buydata";//获取最近7天购买数据
    private static final String realCsDataUrl = ApiRestConfig.apiUrl + "/cs/app/realcsdata";//实时查询客户信息
    private static final String bindUrl = ApiRestConfig.apiUrl + "/cs/app/bind";//绑定手机号
    private static final String modifyUrl = ApiRestConfig.apiUrl + "/cs/app/modify";//修改客户信息
    private static final String selectGradeUrl = ApiRestConfig.apiUrl+"/cs/app/selectcsgrad";//根据ID查找客诉等级
    private static final String queryGradeUrl = ApiRestConfig.apiUrl+"/cs/app/querycsgrade";//查找客诉等级列表
    private static final String saveGradeUrl = ApiRestConfig.apiUrl+"/cs/app/savecsgrad";//修改客诉等级
    private static final String csAmountDetailUrl = ApiRestConfig.apiUrl+"/cs/csamountdetail";//查询储值流水记录
    private static final String csValidAmountUrl = ApiRestConfig.apiUrl+"/cs/csvalidamount";//有效余额、有效积分和总等级
    private static final String remarkUrl = ApiRestConfig.apiUrl+"/cs/app/remark";//添加或者编辑客户备注
    private static final String loadRemarkUrl = ApiRestConfig.apiUrl+"/cs/app/loadremark";//查询客户备注
    private static final String selectEmRankUrl = ApiRestConfig.apiUrl + "/cs/app/selectcstoemrank";//客户分配导员排行榜
    private static final String selectShRankUrl = ApiRestConfig.apiUrl + "/cs/app/selectcstoshrank";//客户分配门店排行榜
    private static final String selectEmByShUrl = ApiRestConfig.apiUrl + "/cs/app/selectembysh"; //查询门店所有导员信息
    private static final String queryPersonalCsUrl = ApiRestConfig.apiUrl + "/pk/queryprsnlcs";//查询个人客户
    private static final String selectSweepUrl = ApiRestConfig.apiUrl + "/cs/app/selectSweep";//查询扫码成功最新客户
    private static final String queryCsUrl = ApiRestConfig.apiUrl + "/cs/app/querycs";//根据csNums查询客户信息
    private static final String seckillUrl = ApiRestConfig.apiUrl + "/statcenter/seckill"; //爆款抢购数据统计
    private static final String selectTakeDataUrl = ApiRestConfig.apiUrl + "/act/selecttakedata"; //单个折扣率/抵用券/包邮券使用或领取统计
    private static final String activityDataUrl = ApiRestConfig.apiUrl + "/act/activityData"; //粉丝互动数据详情


    /**
     * 创建客户
     *
     * @param gender
     * @param emName
     * @param dId
     * @param emId
     * @param mobile
     * @param vcode
     * @param callback
     */
    public static void createCustomer(String gender, String emName, String dId, String emId,
                         String mobile, String vcode, String card, String identiyCode, final APICallback callback) {
        // Six fields are added without an emptiness check, so they go into every create request
        // whatever their value; only card and identiyCode are optional and are left out entirely
        // when null or empty.
        RequestParams requestParams = new RequestParams();
        requestParams.add("gender", gender);
        requestParams.add("emName", emName);
        requestParams.add("dId", dId);
        requestParams.add("emId", emId);
        requestParams.add("mobile", mobile);
        requestParams.add("vcode", vcode);
        if(!TextUtils.isEmpty(card)){
            requestParams.add("card", card);
        }
        if(!TextUtils.isEmpty(identiyCode)){
            requestParams.add("identiyCode", identiyCode);
        }
        // The success handler asks for a single MemberModel, not the List<MemberModel> that the
        // query calls decode.
        APIRestClinet.post(createUrl, requestParams, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                // The anonymous TypeToken subclass keeps the generic type available to Gson at
                // runtime; a plain class literal would lose it to erasure.
                Type type = new TypeToken<MemberModel>() {
                }.getType();
                ResultModel resultModel = parseResult(jsonObject, MemberModel.class, type);
                callback.onSuccess(resultModel);

            }

            // Errors are passed through untouched. The callback is dereferenced on both paths, so
            // a null callback only fails with a NullPointerException once the response arrives.
            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 查询客户列表（搜索公共用）
     *
     * @param dId
     * @param emId
     * @param callback
     */
    public static void searchCustomers(String dId,String emId,
                         String search,
                         final APICallback callback) {
        // Delegates with only the text search set, and with sortCreate true and asccrt false, so
        // the order becomes "CS.CREATE_TIME$DESC". Page 1 with size 10000 asks for up to 10000
        // rows in a single request.
        queryCustomers(dId, emId, search, null,
                null,  null,  null,
                null, null,  null,
                null, false,
                false, false,
                false, false, false,
                false, false, true,
                false, 1, 10000, callback);
    }

    /**
     * 查询客户列表
     *
     * @param dId
     * @param emId
     * @param page
     * @param pageSize
     * @param callback
     */
    public static void queryCustomers(String dId, String emId,String search,
                         int page, int pageSize, final APICallback callback) {
        // Same defaults as searchCustomers (newest-created first) but with caller-supplied paging;
        // a page or pageSize of 0 or less is simply not sent.
        queryCustomers(dId, emId, search, null,
                null,  null,  null,
                null, null,  null,
                null, false,
                false, false,
                false, false, false,
                false, false, true,
                false, page, pageSize, callback);
    }

    /**
     * 根据tag查询客户列表
     *
     * @param dId
     * @param emId
     * @param tagId
     * @param create
     * @param tagIdno
     * @param page
     * @param pageSize
     * @param callback
     */
    public static void queryCustomersByTag(String dId, String emId, String tagId, String create, String tagIdno,
                         int page, int pageSize, final APICallback callback) {
        // tagId fills the tag filter, create fills the creation-window filter, and tagIdno lands
        // in the notag slot. Every other filter is null and therefore omitted, and the results are
        // sorted by creation time, descending.
        queryCustomers(dId, emId, null, tagId,
                null, create, null,
                tagIdno, null, null,
                null, false,
                false, false,
                false, false, false,
                false, false, true,
                false, page, pageSize, callback);
    }

    /**
     * 根据购买时间查询客户列表
     *
     * @param dId
     * @param emId
     * @param buyTimeBegin
     * @param buyTimeEnd
     * @param page
     * @param pageSize
     * @param callback
     */
    public static void queryCustomersByBuyTime(String dId, String emId, String buyTimeBegin, String buyTimeEnd,
                         int page, int pageSize, final APICallback callback) {
        // The empty string in the subscribed slot is dropped by the isEmpty check just like null.
        // buyTimeBegin and buyTimeEnd become buyBegin and buyEnd, and sortCreate is the only sort
        // flag set, giving descending creation order.
        queryCustomers(dId, emId, null, null, null, null,
                null, null, "", buyTimeBegin,
                buyTimeEnd, false, false,
                false, false, false,
                false, false, false,
                true, false, page, pageSize, callback);
    }


    /**
     * 查询客户列表
     *
     * @param dId
     * @param emId
     * @param search
     * @param tag
     * @param grades
     * @param creat
     * @param talk
     * @param notag
     * @param subscribed
     * @param buyBegin
     * @param buyEnd
     * @param sortBuyCnt
     * @param asccnt
     * @param sortBuyAmount
     * @param ascamt
     * @param sortGrade
     * @param ascgrd
     * @param sortTalk
     * @param asctlk
     * @param sortCreate
     * @param asccrt
     * @param page
     * @param pageSize
     * @param callback
     */
    public static void queryCustomers(String dId, String emId, String search, String tag, String grades, String creat, String talk, String notag, String subscribed, String buyBegin, String buyEnd,
                         boolean sortBuyCnt, boolean asccnt, boolean sortBuyAmount, boolean ascamt,
                         boolean sortGrade, boolean ascgrd, boolean sortTalk, boolean asctlk, boolean sortCreate,
                         boolean asccrt, int page, int pageSize, final APICallback callback) {

        // Every string filter follows one rule: null or "" means the key is not sent at all, so a
        // caller cannot send an explicit empty value through this method.
        RequestParams requestParams = new RequestParams();
        if (!TextUtils.isEmpty(dId))
            requestParams.add("dId", dId);//门店ID:是 所有导员不传或传空字符串,导员传导员所属门店ID
        if (!TextUtils.isEmpty(emId))
            requestParams.add("emId", emId);//导员ID
        if (!TextUtils.isEmpty(search))
            requestParams.add("search", search);//模糊查询（微信昵称，手机号，客户ID，导员名称）
        if (!TextUtils.isEmpty(tag))
            requestParams.add("tag", tag);//标签ID 0:其他
        if (!TextUtils.isEmpty(grades))
            requestParams.add("grade", grades);//客户等级代码，多选以“,”区分:1:V6,2:V5,3:V4,4:V3,5:V2,6:V1,7:A,8:B,9:C,10:其他
        if (!TextUtils.isEmpty(creat))
            requestParams.add("create", creat);//客户创建时间  1：当天 7：7天 30: 30天
        if (!TextUtils.isEmpty(talk))
            requestParams.add("talk", talk);//最后咨询时间  1：当天 7：7天 30: 30天
        if (!TextUtils.isEmpty(notag))
            requestParams.add("notag", notag);//无标签ID  0:是
        if (!TextUtils.isEmpty(subscribed))
            requestParams.add("subscribed", subscribed);//是否关注，0:未关注 1:已关注
        if (!TextUtils.isEmpty(buyBegin))
            requestParams.add("buyBegin", buyBegin);//开始购买时间 （包括当天） EG：2016-09-20
        if (!TextUtils.isEmpty(buyEnd))
            requestParams.add("buyEnd", buyEnd);//截止购买时间 （包括当天）  EG：2016-09-20

        // Sort clauses are appended in a fixed priority: buy count, buy amount, grade, last talk,
        // then create time, whatever order the caller thinks of them. Each clause is "COLUMN$ASC"
        // or "COLUMN$DESC", and a direction flag is ignored unless its matching sort flag is true.
        String orderStr = "";
        if (sortBuyCnt) orderStr += String.format("CS.TTL_BUY_CNT$%s", asccnt ? "ASC" : "DESC");
        if (sortBuyAmount) {
            // The ";" separator is only inserted when a clause already precedes it. For example,
            // sortBuyCnt with asccnt false plus sortGrade with ascgrd true yields
            // "CS.TTL_BUY_CNT$DESC;CS_GRADE_CODE$ASC", with no leading separator.
            if (!TextUtils.isEmpty(orderStr)) orderStr += ";";
            orderStr += String.format("CS.TTL_BUY_AMOUNT$%s", ascamt ? "ASC" : "DESC");
        }
        if (sortGrade) {
            if (!TextUtils.isEmpty(orderStr)) orderStr += ";";
            orderStr += String.format("CS_GRADE_CODE$%s", ascgrd ? "ASC" : "DESC");
        }
        if (sortTalk){
            if (!TextUtils.isEmpty(orderStr)) orderStr += ";";
            orderStr += String.format("CS.LAST_TALK_TIME$%s", asctlk ? "ASC" : "DESC");
        }
        if (sortCreate) {
            if (!TextUtils.isEmpty(orderStr)) orderStr += ";";
            orderStr += String.format("CS.CREATE_TIME$%s", asccrt ? "ASC" : "DESC");
        }

        // When no sort flag is set, orderStr stays empty and no order key is sent.
        if (!TextUtils.isEmpty(orderStr)) requestParams.add("order", orderStr);
        // Paging values are sent as strings and only when positive; the page size goes out under
        // the key limit.
        if (page > 0)
            requestParams.add("page", page + "");
        if (pageSize > 0)
            requestParams.add("limit", pageSize + "");

        // Decodes the payload as a List<MemberModel>, passing MemberModel.class as the element
        // class to parseResult.
        APIRestClinet.post(queryUrl, requestParams, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                Type type = new TypeToken<List<MemberModel>>() {
                }.getType();
                ResultModel resultModel = parseResult(jsonObject, MemberModel.class, type);
                callback.onSuccess(resultModel);

            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });

    }

    /**
     * 查询客户列表(筛选条件)
     *
     * @param dId
     * @param emId    dId和emId为系统传入值
     * @param screenModel
     * @param page
     * @param limit
     * @param callback
     */
    public static void queryCustomersByScreen(String dId,String emId,SelectedScreenModel screenModel,
                         int page, int limit,
                         final APICallback callback) {
        // screenModel must be non-null, because its getters are called unconditionally; a null
        // model throws a NullPointerException before any request is sent.
        RequestParams requestParams = new RequestParams();
        if (!TextUtils.isEmpty(dId))
            requestParams.add("dId", dId);//门店ID:是 所有导员不传或传空字符串,导员传导员所属门店ID
        if (!TextUtils.isEmpty(emId))
            requestParams.add("emId", emId);//导员ID
        // The system dId and emId are added first and the model's own values after them. When both
        // are non-empty, the same key is added twice, with the system value first.
        if (!TextUtils.isEmpty(screenModel.getdId()))
            requestParams.add("dId", screenModel.getdId());//门店ID，默认传入系统传入值
        if (!TextUtils.isEmpty(screenModel.getEmId()))
            requestParams.add("emId", screenModel.getEmId());//导员ID，默认传入系统传入值
        if (!TextUtils.isEmpty(screenModel.getSearch()))
            requestParams.add("search", screenModel.getSearch());//模糊查询（微信昵称，手机号，客户ID，导员名称）
        if (!TextUtils.isEmpty(screenModel.getTag()))
            requestParams.add("tag", screenModel.getTag());//标签ID多选以“,”区分
        if (!TextUtils.isEmpty(screenModel.getGrade()))
            requestParams.add("grade", screenModel.getGrade());//客户等级代码，多选以“,”区分:1:V6,2:V5,3:V4,4:V3,5:V2,6:V1,7:A,8:B,9:C,10:其他
        if (!TextUtils.isEmpty(screenModel.getCreate()))
            requestParams.add("create", screenModel.getCreate());//客户创建时间  1：当天 7：7天 30: 30天
        if (!TextUtils.isEmpty(screenModel.getTalk()))
            requestParams.add("talk", screenModel.getTalk());//最后咨询时间  1：当天 7：7天 30: 30天 60：60天 90：90天 180：180天
        if (!TextUtils.isEmpty(screenModel.getNotalk()))
            requestParams.add("notalk", screenModel.getNotalk());//最后在顾时间  1：当天 7：7天 30: 30天 60：60天 90：90天 180：180天
        if (!TextUtils.isEmpty(screenModel.getSubscribed()))
            requestParams.add("subscribed", screenModel.getSubscribed());//是否关注(微信客户有效)，0:未关注 1:已关注
        if (!TextUtils.isEmpty(screenModel.getBuyBegin()))
            requestParams.add("buyBegin", screenModel.getBuyBegin());//开始购买时间 （包括当天） EG：2016-09-20
        if (!TextUtils.isEmpty(screenModel.getBuyEnd()))
            requestParams.add("buyEnd", screenModel.getBuyEnd());//截止购买时间 （包括当天）  EG：2016-09-20
        if (!TextUtils.isEmpty(screenModel.getUnkown()))
            requestParams.add("unkown", screenModel.getUnkown());//生日未填或者保密  0：生日未填或者保密
        // The birthday range (beginB/endB) and the custom-date range (beginC/endC) are forwarded
        // independently, each only if non-empty. Nothing here checks their pairing with beginL and
        // endL, so the model has to carry the related values together.
        if (!TextUtils.isEmpty(screenModel.getBeginB()))
            requestParams.add("beginB", screenModel.getBeginB());//当月生日始 EG：01-20；必须与beginL和endL组合使用，不能单独使用
        if (!TextUtils.isEmpty(screenModel.getEndB()))
            requestParams.add("endB", screenModel.getEndB());//当月生日止	 EG：01-25；必须与beginL和endL组合使用，不能单独使用
        if (!TextUtils.isEmpty(screenModel.getBeginC()))
            requestParams.add("beginC", screenModel.getBeginC());//业务指定日期始 EG：2016-12-21；必须与beginL和endL组合使用，不能单独使用
        if (!TextUtils.isEmpty(screenModel.getEndC()))
            requestParams.add("endC", screenModel.getEndC());//业务指定日期止 EG：2016-12-30；必须与beginL和endL组合使用，不能单独使用
        if (!TextUtils.isEmpty(screenModel.getMinBuyCnt()))
            requestParams.add("minBuyCnt", screenModel.getMinBuyCnt());//购买次数（最小次数） 0：不限制
        if (!TextUtils.isEmpty(screenModel.getMaxBuyCnt()))
            requestParams.add("maxBuyCnt", screenModel.getMaxBuyCnt());//购买次数（最大次数） 0：不限制
        if (!TextUtils.isEmpty(screenModel.getMinBuyAmount()))
            requestParams.add("minBuyAmount", screenModel.getMinBuyAmount());//购买金额（最小金额） 0：不限制
        if (!TextUtils.isEmpty(screenModel.getMaxBuyAmount()))
            requestParams.add("maxBuyAmount", screenModel.getMaxBuyAmount());//购买金额（最大金额） 0：不限制
        if (!TextUtils.isEmpty(screenModel.getMinSleepDay()))
            requestParams.add("minSleepDay", screenModel.getMinSleepDay());//未购日期（最小未购买天数） 0：不限制
        if (!TextUtils.isEmpty(screenModel.getMaxSleepDay()))
            requestParams.add("maxSleepDay", screenModel.getMaxSleepDay());//未购日期（最大未购买天数） 0：不限制
        if (!TextUtils.isEmpty(screenModel.getBeginL()))
            requestParams.add("beginL", screenModel.getBeginL());//当月生日始 EG：01-20；必须与beginB和endB组合使用，不能单独使用
        if (!TextUtils.isEmpty(screenModel.getEndL()))
            requestParams.add("endL", screenModel.getEndL());//当月生日止	 EG：01-25；必须与beginB和endB组合使用，不能单独使用
        if (!TextUtils.isEmpty(screenModel.getNotag()))
            requestParams.add("notag", screenModel.getNotag());//无标签ID  0:是


        // Uses the same positive-only paging as queryCustomers but sends no order key, so no sort
        // is requested.
        if (page > 0)
            requestParams.add("page", page + "");
        if (limit > 0)
            requestParams.add("limit", limit + "");

        // Posts to the same query endpoint as queryCustomers and decodes the same
        // List<MemberModel> shape.
        APIRestClinet.post(queryUrl, requestParams, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                Type type = new TypeToken<List<MemberModel>>() {
                }.getType();
                ResultModel resultModel = parseResult(jsonObject, MemberModel.class, type);
                callback.onSuccess(resultModel);

            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });

    }

    /**
     * 根据微信openId查找客户
     *
     * @param openId
     * @param callback
     */
    public static void loadByOpenId(String openId, final APICallback callback) {
        RequestParams requestParams = new RequestParams();
        // openId is added without an emptiness check. The GET response is decoded as a
        // List<MemberModel> rather than as the single model that createCustomer expects.
        requestParams.add("openId", openId);
        APIRestClinet.get(loadByOpenIdUrl, requestParams, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                Type type = new TypeToken<List<MemberModel>>() {
                }.getType();
                ResultModel resultModel = parseResult(jsonObject, MemberModel.class, type);
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 绑定手机号
     *
     * @param csId
     * @param card
     * @param identiyCode
     * @param callback
     */
    public static void bindCustomer(String csId, String card, String identiyCode, APICallback callback) {
        // All three values are added unconditionally, unlike createCustomer, where card and
        // identiyCode are optional.
        RequestParams requestParams = new RequestParams();
        requestParams.add("csId", csId);
        requestParams.add("card", card);
        requestParams.add("identiyCode", identiyCode);
        APIRestClinet.post(bindUrl, requestParams, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                // A fresh Gson reads the whole response into ResultModel, bypassing parseResult,
                // so no typed payload class is supplied.
                Gson gson = new Gson();
                ResultModel resultModel = gson.fromJson(jsonObject.toString(), ResultModel.class);
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 修改客户信息
     *
     * @param csId
     * @param gender
     * @param birthday yyyy-MM-dd.....
     * @param rgsDId
     * @param callback
     */
    public static void modifyCustomer(String csId, String gender, String birthday, String rgsDId, String ids, APICallback callback) {
        // csId is always sent, while gender, birthday and ids are each omitted when null or empty.
        RequestParams requestParams = new RequestParams();
        requestParams.add("csId", csId);
        if (!TextUtils.isEmpty(gender))
            requestParams.add("gender", gender);
        if (!TextUtils.isEmpty(birthday))
            requestParams.add("birthday", birthday);
        // The emId key is filled from rgsDId and is sent as "-1" whenever rgsDId is null or empty,
        // so this key is present in every modify request.
        requestParams.add("emId", TextUtils.isEmpty(rgsDId) ? "-1" : rgsDId);
        if (!TextUtils.isEmpty(ids))
            requestParams.add("ids", ids);
        APIRestClinet.post(modifyUrl, requestParams, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                // Decodes the response directly into ResultModel, the same way bindCustomer does.
                Gson gson = new Gson();
                ResultModel resultModel = gson.fromJson(jsonObject.toString(), ResultModel.class);
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }


    /**
     * 查询客户的储值流水记录
     *
     * @param csNum
     * @param callback
     */
    public static void queryAmountDetail(String csNum, int page, int pageSize, final APICallback callback) {
        // All three keys depend on csNum. With csNum null or empty, neither the customer number
        // nor the paging keys p and page_size are sent, even if page and pageSize are positive.
        // This endpoint uses p and page_size rather than page and limit.
        RequestParams requestParams = new RequestParams();
        if (!TextUtils.isEmpty(csNum))
            requestParams.add("csNum", csNum);//客户编号
        if (!TextUtils.isEmpty(csNum))
            requestParams.add("p", page + "");//页码
        if (!TextUtils.isEmpty(csNum))
            requestParams.add("page_size", pageSize + "");//每页条数
        APIRestClinet.get(csAmountDetailUrl, requestParams, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {

                // The flow entries are decoded as a List<MemberFundsModel>.
                ResultModel list
                        = parseResult(jsonObject, MemberFundsModel.class, new TypeToken<List<MemberFundsModel>>() {
                }.getType());
                callback.onSuccess(list);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }


    /**
     * 查询客户的有效余额、有效积分和总等级
     *
     * @param csNum
     * @param callback
     */
    public static void queryValidAmount(String csNum, final APICallback callback) {
        // With an empty csNum, the GET goes out with no parameters at all.
        RequestParams requestParams = new RequestParams();
        if (!TextUtils.isEmpty(csNum))
            requestParams.add("csNum", csNum);//客户编号
        APIRestClinet.get(csValidAmountUrl, requestParams, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {

                // The balance endpoint is decoded into one MemberBalance object, not a list.
                Type type = new TypeToken<MemberBalance>() {
                }.getType();
                ResultModel resultModel = parseResult(jsonObject, MemberBalance.class, type);
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 添加或者编辑客户备注
     *
     * @param emId
     * @param csNum
     * @param remarkName
     * @param remarkDesc
     * @param remarkImg
     * @param callback
     */
    public static void saveRemark(String emId, String csNum, String remarkName, String remarkDesc,
                         String remarkImg, final APICallback callback) {
        // The csNum argument is sent under the key csId. remarkImg carries several file IDs joined
        // with "," in one string.
        RequestParams requestParams = new RequestParams();
        if (!TextUtils.isEmpty(emId))
            requestParams.add("emId", emId);//导员ID
        if (!TextUtils.isEmpty(csNum))
            requestParams.add("csId", csNum);//客户编号
        if (!TextUtils.isEmpty(remarkName))
            requestParams.add("remarkName", remarkName);//备注名称
        if (!TextUtils.isEmpty(remarkDesc))
            requestParams.add("remarkDesc", remarkDesc);//描述
        if (!TextUtils.isEmpty(remarkImg))
            requestParams.add("remarkImg", remarkImg);//文件ID多个以“,”号区分
        // Saving and loading a remark both decode a single MemberMarkModel.
        APIRestClinet.post(remarkUrl, requestParams, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                ResultModel resultModel =
                        parseResult(jsonObject, MemberMarkModel.class, new TypeToken<MemberMarkModel>() {
                        }.getType());
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 查询客户的备注
     *
     * @param emId     导员ID
     * @param csNum    客户ID
     * @param callback
     */
    public static void loadRemark(String emId, String csNum, final APICallback callback) {
        // As in saveRemark, csNum goes out under csId, and each key is skipped when its value is
        // null or empty.
        RequestParams requestParams = new RequestParams();
        if (!TextUtils.isEmpty(emId))
            requestParams.add("emId", emId);//导员ID
        if(!TextUtils.isEmpty(csNum))
            requestParams.add("csId", csNum);//客户
        APIRestClinet.get(loadRemarkUrl, requestParams, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                ResultModel resultModel =
                        parseResult(jsonObject, MemberMarkModel.class, new TypeToken<MemberMarkModel>() {
                        }.getType());
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 客户分配排行榜
     *
     * @param type     1:门店排行榜 其他:导员排行榜
     * @param bgDate   开始日期
     * @param enDate   结束日期
     * @param order    排序
     * @param pageNum  起始页数
     * @param pageSize 每页记录条数
     * @param callback
     */
    public static void queryRanking(int type, String bgDate, String enDate, String order, int pageNum, int pageSize, final APICallback callback) {
        // Every argument is sent unconditionally, including paging values of 0 or less, unlike the
        // customer queries, which omit non-positive paging.
        RequestParams requestParams = new RequestParams();
        requestParams.add("bgdate", bgDate);
        requestParams.add("endate", enDate);
        requestParams.add("order", order);
        requestParams.add("page", pageNum + "");
        requestParams.add("limit", pageSize + "");
        // type picks the endpoint: 1 goes to the shop ranking URL, and any other value (0, 2, -1
        // and so on) goes to the guide ranking URL. Both share the same parameters and response
        // handling.
        APIRestClinet.get(type == 1 ? selectShRankUrl : selectEmRankUrl, requestParams, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                // The payload is decoded with a List<ShopRankingListBean> type, and
                // ResultModel.class is passed as the class argument.
                ResultModel resultModel =
                        parseResult(jsonObject, ResultModel.class, new TypeToken<List<ShopRankingListBean>>() {
                        }.getType());
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 福利权益数据分析 - 爆款抢购数据统计
     * @param actId 活动id
     * @param dateType 时间类型 1:今天 30:最近30天
     * @param callback
     */
    public static void querySeckillData(String actId, String dateType, final APICallback callback) {
        RequestParams requestParams = new RequestParams();
        // dateType is sent under the key date; neither actId nor dateType is checked for
        // emptiness.
        requestParams.add("actId", actId);
        requestParams.add("date", dateType);
        APIRestClinet.get(seckillUrl, requestParams, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                // The payload is decoded as a List<DataProfilingBean>, the same shape that
                // queryTakeData decodes.
                ResultModel resultModel =
                        parseResult(jsonObject, DataProfilingBean.class, new TypeToken<List<DataProfilingBean>>() {
                        }.getType());
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 福利权益数据分析 - 单个折扣率/抵用券/包邮券使用或领取统计
     * @param id 红包id
     * @param callback
     */
    public static void queryTakeData(String id, final APICallback callback) {
        RequestParams requestParams = new RequestParams();
        // id is added without an emptiness check.
        requestParams.add("id", id);
        APIRestClinet.get(selectTakeDataUrl, requestParams, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                // Decodes the same List<DataProfilingBean> shape as querySeckillData, even though
                // it calls a different endpoint.
                ResultModel resultModel =
                        parseResult(jsonObject, DataProfilingBean.class, new TypeToken<List<DataProfilingBean>>() {
                        }.getType());
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 客户概况数据详情
     * @param id 红包id
     * @param callback
     */
    public static void queryActivityData(String id, String pageNum, String pageSize, final APICallback callback) {
        // Paging arrives here as strings under pageNum and pageSize, a third naming scheme besides
        // page/limit and p/page_size; all three values are added without checks.
        RequestParams requestParams = new RequestParams();
        requestParams.add("id", id);
        requestParams.add("pageNum",pageNum);
        requestParams.add("pageSize",pageSize);
        // Follows the same GET-then-parse pattern as the other statistics calls, decoding a
        // List<ActivityDataBean>.
        APIRestClinet.get(activityDataUrl, requestParams, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                ResultModel resultModel =
                        parseResult(jsonObject, ActivityDataBean.class, new TypeToken<List<ActivityDataBean>>() {
                        }.getType());
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                // Failures are handed straight to the caller; no retry or fallback happens in this
                // class.
                callback.onFailure(error);
            }
        });
    }

}
