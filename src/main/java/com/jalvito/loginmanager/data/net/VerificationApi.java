/*
 * Wraps three GET requests used in verification: checking a mobile number, requesting a code for
 * it, and checking a code the user entered. Each builds RequestParams keyed mobilNum (plus code
 * when checking), sends them through APIRestClinet, converts the JSON reply to ResultModel with
 * Gson and forwards it to the caller's APICallback, or forwards the APIError. None of the methods
 * inspect the ResultModel, so callers judge from it whether a step passed.
 */
package com.jalvito.loginmanager.data.net;

import com.google.gson.Gson;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.ParsedResponseCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import org.json.JSONObject;

public class VerificationApi {
    /**
     * Built from hostUrl rather than apiRootUrl like the other two, so this path carries its own
     * oto-api prefix with no leading slash; a change to either base means checking how the pieces
     * join.
     */
    private static final String loadCodeUrl = ApiRestConfig.hostUrl + "oto-api/common/loadcode";
    private static final String checkMobileUrl = ApiRestConfig.apiRootUrl + "/common/chekmobil";
    private static final String checkCodeUrl = ApiRestConfig.apiRootUrl + "/common/chekloadcode";

    /**
     * Sends the number as mobilNum; the result arrives asynchronously in callback, not as a return
     * value.
     */
    public static void checkMobile(final String mobile, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("mobilNum", mobile);
        APIRestClinet.get(checkMobileUrl, params, new ParsedResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject obj) {
                ResultModel resultModel = new Gson().fromJson(obj.toString(), ResultModel.class);

                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);

            }
        });
    }

    /**
     * Requests a code for mobile; checkCode sends the same mobilNum key, so pass it the number the
     * code was loaded for.
     */
    public static void loadCode(final String mobile, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("mobilNum", mobile);
        APIRestClinet.get(loadCodeUrl, params, new ParsedResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject obj) {
                ResultModel resultModel = new Gson().fromJson(obj.toString(), ResultModel.class);

                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);

            }
        });
    }

    /**
     * Sends mobile and the entered code together as GET parameters; the forwarded ResultModel
     * carries the server's answer.
     */
    public static void checkCode(final String mobile, String code, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("mobilNum", mobile);
        params.add("code", code);
        APIRestClinet.get(checkCodeUrl, params, new ParsedResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject obj) {
                ResultModel resultModel = new Gson().fromJson(obj.toString(), ResultModel.class);

                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);

            }
        });
    }

}
