/*
 * Wraps each birthday backend endpoint in a static method that fills RequestParams, sends them
 * through APIRestClinet.request to a fixed URL, and on a JSON reply hands the response to
 * parseResult together with the expected element class and a Gson List type. The resulting
 * ResultModel goes to the caller's APICallback.onSuccess, and failures go to onFailure. The class
 * keeps no state beyond the URL constants, and no method returns a value, so results arrive only
 * through the callback.
 */
package com.jalvito.birthday.data.api;

import com.google.gson.reflect.TypeToken;
import com.jalvito.birthday.data.model.CsPresentListBean;
import com.jalvito.birthday.data.model.DataBdayBean;
import com.jalvito.birthday.data.model.PresentBean;
import com.jalvito.birthday.data.model.PresentCSBean;
import com.jalvito.commondatalib.model.birthday.HexiaoDataBean;
import com.jalvito.commondatalib.model.birthday.RemindBean;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.JsonCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import java.util.List;

import org.json.JSONObject;

public class BirthdayApi {
    /**
     * Every endpoint URL is the shared ApiRestConfig.apiUrl base plus a fixed path, concatenated
     * once when the class is initialised; a later change to apiUrl is not seen here.
     */
    private static final String queryBdUrl = ApiRestConfig.apiUrl + "/cs/app/querybd";
    private static final String csGiftDataUrl = ApiRestConfig.apiUrl + "/cs/app/csgiftdata";
    private static final String queryShBirthdayUrl = ApiRestConfig.apiUrl + "/cs/app/shbirthday";
    private static final String selectCsGetGiftUrl = ApiRestConfig.apiUrl + "/cs/app/selectcsgetgift";
    private static final String queryBdDetailUrl = ApiRestConfig.apiUrl + "/cs/app/queryBdDetail";
    private static final String selectGiftUrl = ApiRestConfig.apiUrl + "/cs/app/selectgift";
    private static final String queryBdRemindUrl = ApiRestConfig.apiUrl + "/remind/querybdremind";
    private static final String addRemindUrl = ApiRestConfig.apiUrl + "/remind/addremind";
    private static final String presentControlPath = ApiRestConfig.apiUrl + "/act/presentcontrol";

    /**
     * 生日卡券赠送策略
     *
     * @param moduleId  code
     * @param callback  APICallback
     */
    public static void queryPresentControl(String moduleId, final APICallback callback){
        RequestParams params = new RequestParams();
        // The module id is sent under the request key code rather than under the parameter's own
        // name.
        params.add("code", moduleId);
        APIRestClinet.request(presentControlPath, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // The anonymous TypeToken subclass keeps the generic List<HexiaoDataBean> type at
                // runtime, which a plain class literal cannot express because of erasure;
                // parseResult gets both the element class and this list type.
                ResultModel resultModel = parseResult(response, HexiaoDataBean.class, new TypeToken<List<HexiaoDataBean>>() {
                }.getType());
                // The parsed ResultModel is forwarded with no null or status check at this layer,
                // so the caller must inspect it.
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                // The APIError is forwarded untouched; nothing is retried or wrapped here.
                callback.onFailure(error);
            }
        });
    }

    /**
     * 提醒设置数据
     *
     * @param csId      店员id
     * @param callback  APICallback
     */
    public static void queryBdRemind(String csId, final APICallback callback){
        RequestParams params = new RequestParams();
        // csId is added exactly as given and is not checked here before sending.
        params.add("csId", csId);

        APIRestClinet.request(queryBdRemindUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                ResultModel resultModel = parseResult(response, RemindBean.class, new TypeToken<List<RemindBean>>() {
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
     *  提醒设置数据添加，content 传空
     *
     * @param  csId 店员id
     * @param  type 提醒类型
     * @param  cb APICallback
     */
    public static void addRemind(String csId, final int type, final APICallback cb){
        RequestParams params = new RequestParams();
        params.add("csId", csId);
        // type is sent as its decimal string through concatenation, for example 2 becomes "2".
        params.add("type", type + "");
        params.add("content", "");
        APIRestClinet.request(addRemindUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // Unlike the other methods, ResultModel itself is passed as both the element class
                // and the list element type.
                ResultModel result = parseResult(response, ResultModel.class, new TypeToken<List<ResultModel>>() {
                }.getType());
                cb.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                cb.onFailure(error);
            }
        });
    }


    /**
     * 查询赠券数据
     *
     * @param callback APICallback
     */
    public static void queryCsGiftData(final APICallback callback){
        // This request carries an empty RequestParams; replies are parsed as DataBdayBean.
        RequestParams params = new RequestParams();
        APIRestClinet.request(csGiftDataUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                ResultModel resultModel = parseResult(response, DataBdayBean.class, new TypeToken<List<DataBdayBean>>() {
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
     * 赠送卡券设置
     *
     * @param dId       店铺id
     * @param callback  APICallback
     */
    public static void queryShBirthday(String dId, final APICallback callback){
        RequestParams params = new RequestParams();
        // The shop id goes under the key dId; replies are parsed as PresentBean, which callers can
        // sort by gradeId through its compareTo.
        params.add("dId", dId);

        APIRestClinet.request(queryShBirthdayUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                ResultModel resultModel = parseResult(response, PresentBean.class, new TypeToken<List<PresentBean>>() {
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
     * 赠券转户
     *
     * @param type      类型
     * @param giftId    赠券设置id
     * @param callback  APICallback
     */
    public static void selectCsGetGift(String type, String giftId, final APICallback callback){
        // type and giftId are both sent as strings exactly as passed; replies are parsed as
        // PresentCSBean, each holding just a name and a head URL.
        RequestParams params = new RequestParams();
        params.add("type", type);
        params.add("giftId", giftId);

        APIRestClinet.request(selectCsGetGiftUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                ResultModel resultModel = parseResult(response, PresentCSBean.class, new TypeToken<List<PresentCSBean>>() {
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
     * 获取生日卡券数据
     *
     * @param csId      csId
     * @param callback  APICallback
     */
    public static void selectGift(String csId, final APICallback callback){
        // Replies for the given csId are parsed as CsPresentListBean.
        RequestParams params = new RequestParams();
        params.add("csId", csId);
        APIRestClinet.request(selectGiftUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                ResultModel resultModel = parseResult(response, CsPresentListBean.class, new TypeToken<List<CsPresentListBean>>() {
                }.getType());
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }
}
