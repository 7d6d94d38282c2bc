/*
 * Static wrappers for four PK dynamic endpoints: posting, paged listing, praising and deleting.
 * Each method builds RequestParams and sends them through APIRestClinet. On success it turns the
 * JSON body into a ResultModel and hands it to callback.onSuccess, and it passes failures to
 * callback.onFailure unchanged. Results reach the caller only through the callback, never as
 * return values.
 */
package com.jalvito.challengepk.comment;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvito.commondatalib.model.challenge.CCommentModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.JsonResultCallback;
import com.jalvito.data.network.callback.RawResponseCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import java.util.List;

import org.json.JSONObject;

public class CommentApi {
    /**
     * These URLs are built once, when the class is initialized, from whatever ApiRestConfig.apiUrl
     * holds at that moment.
     */
    private static final String SAVE_DY_URL = ApiRestConfig.apiUrl + "/pk/savedy";
    private static final String QUERY_DY_URL = ApiRestConfig.apiUrl + "/pk/querydy";
    private static final String PRAISE_DY_URL = ApiRestConfig.apiUrl + "/pk/praise";
    private static final String DELETE_DY_URL = ApiRestConfig.apiUrl + "/pk/deletedy";

    /**
     * 发表动态
     */
    public static void saveDynamic(String sid, String content, String tId, final APICallback<Boolean> callback) {
        RequestParams params = new RequestParams();
        // The sid argument goes out under the pkid key, and tId goes out under type.
        params.add("pkid", sid);
        params.add("content", content);
        params.add("type", tId);

        // Sent as a POST, and Gson maps the whole JSON object onto ResultModel.
        APIRestClinet.post(SAVE_DY_URL, params, new RawResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject object) {
                ResultModel<Boolean> apiResult = new Gson().fromJson(object.toString(), ResultModel.class);
                callback.onSuccess(apiResult);
            }

            @Override
            public void onFailure(APIError apiError) {
                callback.onFailure(apiError);
            }
        });
    }

    /**
     * 拉取动态
     */
    public static void queryDynamics(String PLATNO, String TID, int page, int ROWS, final APICallback<List<CCommentModel>> callback) {
        RequestParams params = new RequestParams();
        params.add("pkid", PLATNO);
        // A null or empty TID leaves the type filter out of the request entirely.
        if (!TextUtils.isEmpty(TID)) {
            params.add("type", TID);
        }
        // Page and row count are sent as decimal strings, so page 2 with ROWS 20 becomes page=2
        // and limit=20.
        params.add("page", "" + page);
        params.add("limit", "" + ROWS);

        // Unlike the other three calls, listing uses GET with a JsonResultCallback.
        APIRestClinet.get(QUERY_DY_URL, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject object) {
                // parseResult receives both the element class and the List<CCommentModel> type
                // token.
                ResultModel<List<CCommentModel>> apiResult = parseResult(object, CCommentModel.class, new TypeToken<List<CCommentModel>>() {
                }.getType());
                callback.onSuccess(apiResult);
            }

            @Override
            public void onFailure(APIError apiError) {
                callback.onFailure(apiError);
            }
        });
    }

    /**
     * 赞动态
     */
    public static void praiseDynamic(String PRAISEID, final APICallback<Boolean> callback) {
        RequestParams params = new RequestParams();
        // PRAISEID is sent under the sid key.
        params.add("sid", PRAISEID);

        APIRestClinet.post(PRAISE_DY_URL, params, new RawResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                // Parsed the same way as the response in saveDynamic.
                ResultModel<Boolean> apiResult = new Gson().fromJson(jsonObject.toString(), ResultModel.class);
                callback.onSuccess(apiResult);
            }

            @Override
            public void onFailure(APIError apiError) {
                callback.onFailure(apiError);
            }

        });
    }

    /**
     * 删除动态
     */
    public static void deleteDynamic(String DYID, final APICallback<Boolean> callback) {
        RequestParams params = new RequestParams();
        // DYID is sent under the dyid key, as a POST like saving and praising.
        params.add("dyid", DYID);

        APIRestClinet.post(DELETE_DY_URL, params, new RawResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                ResultModel<Boolean> apiResult = new Gson().fromJson(jsonObject.toString(), ResultModel.class);
                callback.onSuccess(apiResult);
            }

            @Override
            public void onFailure(APIError apiError) {
                callback.onFailure(apiError);
            }

        });
    }
}
