/*
 * Resets a password with a form POST to the forgetpasswordem endpoint, carrying the mobile number,
 * new password and verification code, and reports the outcome through an APICallback. A JSON reply
 * is parsed by Gson into ResultModel and passed to onSuccess, while an APIError goes straight to
 * onFailure.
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

public class ForgetPasswordApi {
    private static final String forgetPasswordUrl = ApiRestConfig.apiUrl + "/forgetpasswordem";

    public static void forgetPassword(final String mobile,String mpwd, String verifyCode, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("mobilNum", mobile);
        params.add("password", mpwd);
        params.add("code", verifyCode);
        APIRestClinet.post(forgetPasswordUrl, params, new ParsedResponseCallback() {

            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                // The whole JSON body is mapped onto ResultModel with a fresh Gson; this method
                // does not inspect it, so the caller decides from its fields whether the reset
                // worked.
                ResultModel resultModel = new Gson().fromJson(jsonObject.toString(), ResultModel.class);
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }
}
