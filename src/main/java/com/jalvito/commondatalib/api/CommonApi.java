/*
 * Static wrappers for the app's shared requests: version check, feedback, intro text, verification
 * code, URL shortening and operation logging, plus an image upload that goes to cloud storage
 * through YunStoreHelper instead of the REST client. Each request method fills a RequestParams,
 * issues a GET or POST through APIRestClinet, and in its JsonCallback builds a ResultModel for the
 * APICallback. The version call builds it with parseResult, giving it both an element class and a
 * List type; the others map the whole JSON reply onto ResultModel with Gson. Transport errors go
 * straight to callback.onFailure. The class keeps only static final URL strings, so the methods
 * share no mutable state and need no call order.
 */
package com.jalvito.commondatalib.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.jalvito.commondatalib.model.system.AppVersionModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.JsonCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.tools.util.LogUtils;

import java.util.List;

import org.json.JSONObject;

public class CommonApi {
    /**
     * Each endpoint is plain string concatenation onto a base from ApiRestConfig. The hostUrl
     * paths carry no leading slash, while the apiUrl and apiRootUrl paths start with one, so each
     * constant relies on how its own base ends for the separator.
     */
    private static final String versionUrl = ApiRestConfig.hostUrl + "oto-api/common/version";//请求版本信息
    private static final String configUrl = ApiRestConfig.hostUrl + "oto-api/common/config";//请求软件配置
    private static final String pkRegTokenUrl = ApiRestConfig.apiUrl + "/pk/regtoken";//注册、更新设备标识
    private static final String mobileInfoUpdateUrl = ApiRestConfig.apiUrl + "/mobileinfo/updateinfo";
    private static final String uploadImgUrl = ApiRestConfig.apiUrl + "/uploadimg";// 图片原图上传
    private static final String feedbackUrl = ApiRestConfig.apiUrl + "/pk/feedback";//意见反馈
    private static final String introsUrl = ApiRestConfig.apiUrl + "/pk/intros";//相关介绍
    private static final String loadCodeUrl = ApiRestConfig.hostUrl + "oto-api/common/loadcode";
    private static final String checkMobileUrl = ApiRestConfig.apiRootUrl + "/common/chekmobil";// 验证手机号码是否有效
    private static final String tinyUrl = ApiRestConfig.apiRootUrl + "/common/tinyurl";//短链接
    private static final String createLogUrl = ApiRestConfig.apiUrl + "/oprlog/createlog";
    private static final String privsUrl = ApiRestConfig.apiUrl + "/privs";//获取人员权限列表
    private static final String ossSignUrl = ApiRestConfig.hostUrl + "oto-api/common/osssign";//OSS签名


    /**
     * 获取App新版本信息
     */
    public static void getAppVersion(final APICallback callback) {
        // The version query sends no parameters, but the empty RequestParams is still handed to
        // the client.
        RequestParams params = new RequestParams();
        APIRestClinet.get(versionUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // The anonymous TypeToken subclass keeps the generic List<AppVersionModel> type at
                // runtime, which a plain class literal loses to erasure. parseResult receives both
                // the element class and that list type.
                ResultModel result = parseResult(response, AppVersionModel.class,
                        new TypeToken<List<AppVersionModel>>() {
                        }.getType());
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                // The APIError is passed on unchanged, so callers see the REST client's own error
                // and not a ResultModel.
                callback.onFailure(error);
            }
        });
    }

    /**
     * No REST endpoint is called here. YunStoreHelper receives the file, and UploadCallback turns
     * its answer into a ResultModel whose msg is the local path and whose obj is the name the
     * store reports.
     */
    public static void uploadImage(String filePath, final APICallback callback) {
        // A null or empty path is answered at once with an unsuccessful upload result.
        if (!TextUtils.isEmpty(filePath))
            YunStoreHelper.uploadFileAsync(filePath, new UploadCallback(callback, filePath));//上传到云存储
        else
            new UploadCallback(callback, filePath).onResult(false, null);
    }

    public static void submitFeedback(String feedConent, String imgs, String touchWay, final APICallback callback) {
        RequestParams params = new RequestParams();
        // Keys are sent exactly as written, including the spelling feedConent; renaming a key
        // changes what the server receives.
        params.add("feedConent", feedConent);
        params.add("imgs", imgs);
        params.add("touchWay", touchWay);
        APIRestClinet.post(feedbackUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                // The JSONObject is turned back into text and parsed again by the instrumented
                // Gson call, so the whole reply envelope lands in ResultModel and no typed payload
                // is decoded here.
                ResultModel result = (ResultModel) NBSGsonInstrumentation.fromJson(gson, response instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(response) : response.toString(), ResultModel.class);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });

    }

    public static void getIntros(final APICallback callback) {
        RequestParams params = new RequestParams();
        // Plain GET with an empty parameter set; the reply is mapped whole onto ResultModel like
        // the other untyped calls.
        APIRestClinet.get(introsUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                ResultModel result = (ResultModel) NBSGsonInstrumentation.fromJson(gson, response instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(response) : response.toString(), ResultModel.class);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });

    }

    public static void sendVerifyCode(String mobilNum, final APICallback callback) {
        RequestParams params = new RequestParams();
        // The phone number is forwarded as given, with no format or emptiness check in this
        // method.
        params.add("mobilNum", mobilNum);
        APIRestClinet.get(loadCodeUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                ResultModel result = (ResultModel) NBSGsonInstrumentation.fromJson(gson, response instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(response) : response.toString(), ResultModel.class);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });

    }

    public static void shortenUrl(String url, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("url", url);
        // The long URL travels as a form field of a POST rather than in the query string, so it
        // does not have to be encoded into the request URL.
        APIRestClinet.post(tinyUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                ResultModel result = (ResultModel) NBSGsonInstrumentation.fromJson(gson, response instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(response) : response.toString(), ResultModel.class);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });

    }

    public static void createOperationLog(String mobile,String funcDesc,String ipAddr, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("mobile", mobile);
        // The platform field is fixed to "APP" for every log entry sent from this method; only
        // mobile, funcDesc and ipAddr vary per call.
        params.add("plateform", "APP");
        params.add("funcDesc", funcDesc);
        params.add("ipAddr", ipAddr);
        APIRestClinet.post(createLogUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                ResultModel result = (ResultModel) NBSGsonInstrumentation.fromJson(gson, response instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(response) : response.toString(), ResultModel.class);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });

    }
    //上传结果回调
    static class UploadCallback implements YunStoreHelper.ResultCallBack {
        /**
         * Held for the lifetime of one upload; each upload builds its own UploadCallback, so
         * results never cross between calls.
         */
        APICallback callback;
        /**
         * The "" initial value is always replaced by the constructor, so msg ends up holding the
         * file path given to uploadImage, which may be null or empty.
         */
        public String msg = "";

        public UploadCallback(APICallback callback, String msg) {
            this.callback = callback;
            this.msg = msg;
        }

        @Override
        public void onResult(boolean isSuccess, Object fileName) {
            // A new ResultModel is built locally for each result instead of being parsed from a
            // server reply.
            ResultModel result = new ResultModel();
            result.setMsg(msg);
            result.setSuccess(isSuccess);
            result.setObj(fileName);
            LogUtils.i("", "-------------->uploadImage filename=" + fileName);
            // onSuccess is reached even when isSuccess is false, for example after an empty path,
            // so callers must read the result's success flag and not rely on onFailure.
            callback.onSuccess(result);
        }
    }
}
