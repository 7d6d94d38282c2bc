/*
 * Wraps the challenge (pk) endpoints as static calls: challenge queries and details, follows,
 * personal custom requests, a shop staff lookup and an existence check. Each method builds a
 * RequestParams, sends a GET or POST through APIRestClinet and reports back only through the
 * APICallback. The reply takes one of two paths. The list-style queries pass a List TypeToken of
 * ChallengeModel or ShopStaffModel to the callback's parseResult, while addAttention,
 * payPersonalPk, updateOriginate and queryIsPk turn the whole JSON reply straight into a
 * ResultModel with a new Gson. Failures are forwarded unchanged, and no state is kept between
 * calls.
 */
package com.jalvito.commondatalib.network.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvito.commondatalib.model.challenge.ChallengeModel;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.JsonResultCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * The URL constants are concatenated once at class initialisation from ApiRestConfig.apiUrl, and
 * the methods share nothing else.
 */
public class ChallengeApi {

    private static final String personalOriginateUrl = ApiRestConfig.apiUrl + "/pk/prsnloriginate";//私人定制发起
    private static final String personalChallengeUrl = ApiRestConfig.apiUrl + "/pk/prsnlchallenge";//私人定制应战
    private static final String shopPersonalUrl = ApiRestConfig.apiUrl + "/pk/shprsnl"; //查询商家店员私人定制
    private static final String originateUrl = ApiRestConfig.apiUrl + "/pk/originate";//挑战发起
    private static final String updateOriginateUrl = ApiRestConfig.apiUrl + "/pk/updateog";//更新挑战
    private static final String challengeUrl = ApiRestConfig.apiUrl + "/pk/challenge";//挑战应战
    private static final String queryUrl = ApiRestConfig.apiUrl + "/pk/query";//查询挑战
    private static final String loadUrl = ApiRestConfig.apiUrl + "/pk/load";//挑战详情
    private static final String listTemplatesUrl = ApiRestConfig.apiUrl + "/pk/listtmpls"; //模板列表
    private static final String queryCountUrl = ApiRestConfig.apiUrl + "/pk/querycnt";//查询挑战数量
    private static final String queryPersonalUrl = ApiRestConfig.apiUrl + "/pk/query/prsnl";//查询私人定制
    private static final String attentionUrl = ApiRestConfig.apiUrl + "/pk/attention";//添加关注
    private static final String queryAttentionsUrl = ApiRestConfig.apiUrl + "/pk/query/attentions";//查询关注
    private static final String pkSaleUrl = ApiRestConfig.apiUrl + "/pk/pksale";
    private static final String queryIsPkUrl = ApiRestConfig.apiUrl + "/pk/queryIsPk";//查询是否存在挑战

    /**
     * 查询挑战，空的筛选条件不传
     * @param canPlay     可不可以参与
     * @param isShop      是不是店铺挑战
     * @param sale        折扣
     * @param end         是否结束
     * @param time        时间
     * @param page        当前页数
     * @param limit       每页最多的数量
     * @param callback 接口回调
     */
    public static void queryChallenges(String canPlay, String isShop, String sale, String end, String time, int page, int limit, final APICallback callback) {
        // Only canPlay, sale, end and time are optional. isShop, page and limit are sent every
        // time. Example: canPlay null, isShop "1", sale "", end "x", time null, page 1, limit 10
        // sends isShop=1, end=x, page=1, limit=10.
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(canPlay)) {
            // The key is the lowercase canplay, while isShop keeps its camel case, so keys must
            // match the server text exactly.
            params.add("canplay", canPlay);
        }
        // isShop has no isEmpty guard, so a null or empty value is still added under its key.
        params.add("isShop", isShop);
        if (!TextUtils.isEmpty(sale)) {
            params.add("sale", sale);
        }

        if (!TextUtils.isEmpty(end)) {
            params.add("end", end);
        }

        if (!TextUtils.isEmpty(time)) {
            params.add("time", time);
        }
        params.add("page", "" + page);
        params.add("limit", "" + limit);
        APIRestClinet.get(queryUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<ChallengeModel>>() {
                }.getType();
                ResultModel result = parseResult(response, ChallengeModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 查询指定挑战详情
     *
     * @param id       挑战ID
     * @param callback 接口回调
     */
    public static void loadChallenge(String id, final APICallback callback) {
        RequestParams params = new RequestParams();
        // The challenge id goes out under the key pkid.
        params.add("pkid", id);
        APIRestClinet.get(loadUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // A single challenge's detail is parsed with the same List type as the query
                // methods, so callers read it in the list shape.
                Type type = new TypeToken<List<ChallengeModel>>() {
                }.getType();
                ResultModel result = parseResult(response, ChallengeModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError e) {
                // The error, named e here, is forwarded exactly as in the other methods.
                callback.onFailure(e);
            }
        });
    }

    /**
     * 添加关注
     *
     * @param pkId          挑战ID
     * @param callback 接口回调
     */
    public static void addAttention(String pkId, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("pkid", pkId);
        // Sent as a POST with only pkid.
        APIRestClinet.post(attentionUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // Gson maps the reply straight into ResultModel by its declared fields, with no
                // element type, so any payload is left to ResultModel's own field types. A reply
                // Gson cannot map throws JsonSyntaxException inside onJsonSuccess before
                // callback.onSuccess runs.
                Gson gson = new Gson();
                ResultModel result = gson.fromJson(response.toString(), ResultModel.class);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 查询关注的挑战
     * @param pid          我的ID
     * @param callback 接口回调
     */
    public static void queryAttentions(String pid, final APICallback callback) {
        RequestParams params = new RequestParams();
        // The caller's id is sent as pid.
        params.add("pid", pid);
        APIRestClinet.get(queryAttentionsUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<ChallengeModel>>() {
                }.getType();
                ResultModel result = parseResult(response, ChallengeModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 发起私人定制
     * @param prsnlId 私人定制的个人或商家ID
     * @param pkType  PK类型
     * @param amount  价格
     * @param callback 接口回调
     */
    public static void payPersonalPk(String prsnlId, String pkType, String amount, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("prsnlid", prsnlId);
        params.add("pktype", pkType);
        params.add("amount", amount);
        // content is fixed to "personalPK", and amount goes out as the caller's string with no
        // formatting or number check.
        params.add("content", "personalPK");

        // POSTs to the personal originate endpoint and reads the reply with the direct Gson path,
        // like addAttention.
        APIRestClinet.post(personalOriginateUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                ResultModel result = gson.fromJson(response.toString(), ResultModel.class);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }




    /**
     * 查询私人定制列表，空的筛选条件不传
     * @param isShop         个人是false 商家是true
     * @param prsnlId        私人定制编号
     * @param paykey         sid
     * @param prsnlType      progress
     * @param isattention    type
     * @param page           当前页数
     * @param limit          每页最多的数量
     * @param callback  接口回调
     */
    public static void queryPersonalChallenges(boolean isShop, String prsnlId, String paykey, String prsnlType, String isattention, int page, int limit, final APICallback callback) {
        RequestParams params = new RequestParams();
        // The boolean becomes "T" or "F" and is always sent, so the shop-or-person filter is never
        // omitted the way the string filters can be.
        params.add("isshop", isShop ? "T" : "F");
        // Each optional filter is left out when it is null or "", and is sent under a different
        // wire key from its parameter name.
        if (!TextUtils.isEmpty(prsnlId)) {
            params.add("pid", prsnlId);
        }
        if (!TextUtils.isEmpty(paykey)) {
            params.add("sid", paykey);
        }
        if (!TextUtils.isEmpty(prsnlType)) {
            params.add("progress", prsnlType);
        }
        if (!TextUtils.isEmpty(isattention)) {
            params.add("type", isattention);
        }
        // page and limit are converted from int and always sent, so every call is paged.
        params.add("page", "" + page);
        params.add("limit", "" + limit);
        APIRestClinet.get(queryPersonalUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<ChallengeModel>>() {
                }.getType();
                ResultModel result = parseResult(response, ChallengeModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 私人定制应战
     * @param ogId          挑战ID
     * @param content       内容
     * @param img           图片
     * @param callback         接口回调
     */
    public static void updateOriginate(String ogId, String content, String img, final APICallback callback) {
        RequestParams params = new RequestParams();
        // ogId is sent as pkid, and the request is POSTed to personalChallengeUrl.
        params.add("pkid", ogId);
        params.add("content", content);
        // content and img are added without empty checks, so a null or blank value is still sent
        // under its key.
        params.add("img", img);
        APIRestClinet.post(personalChallengeUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                ResultModel result = gson.fromJson(response.toString(), ResultModel.class);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 查询商家店员私人定制
     * @param shopId           店铺编号
     * @param staffId          店员编号
     * @param callback        接口回调
     */
    public static void queryShopPersonal(String shopId, String staffId, final APICallback callback) {
        RequestParams params = new RequestParams();
        // The keys are shId and prsnlId; the reply is parsed as a list of ShopStaffModel.
        params.add("shId", shopId);
        params.add("prsnlId", staffId);
        APIRestClinet.get(shopPersonalUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<ShopStaffModel>>() {
                }.getType();
                ResultModel result = parseResult(response, ShopStaffModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 查询是否存在挑战
     * @param canPlay           first
     * @param isShop            secend
     * @param sale              pkType
     * @param end               begin
     * @param time              end
     * @param callback        接口回调
     */
    public static void queryIsPk(int canPlay, int isShop, String sale, String end, String time, final APICallback callback) {
        RequestParams params = new RequestParams();
        // The ints are converted to text, so canPlay 3 and isShop 0 become first=3 and secend=0.
        // Unlike queryChallenges, no argument is ever omitted: the three strings go out as given
        // under pkType, begin and end.
        params.add("first", "" + canPlay);
        params.add("secend", "" + isShop);
        params.add("pkType", sale);
        params.add("begin", end);
        params.add("end", time);
        APIRestClinet.get(queryIsPkUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // The reply is read with the same direct Gson path, so a yes-or-no answer arrives
                // only in ResultModel's own fields.
                Gson gson = new Gson();
                ResultModel result = gson.fromJson(response.toString(), ResultModel.class);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

}
