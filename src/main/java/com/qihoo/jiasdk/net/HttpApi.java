/*
 * Lazily created singleton that sends signed parameter maps to server URLs and hands back a
 * response object of the requested Head subtype rather than throwing. doRequest adds identity
 * fields and a task id, signs the sorted parameters with the app's SDK key, and sends them through
 * HttpClient with or without a session. It reports non-zero error codes to LogReporter and the SDK
 * callback. Offline calls and caught exceptions become responses carrying a negative error code,
 * and the result is null only if the response type cannot be instantiated.
 */
package com.qihoo.jiasdk.net;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.qihoo.jiasdk.QihooJiaSdk;
import com.qihoo.jiasdk.entity.Head;
import com.qihoo.jiasdk.log.LogReporter;
import com.qihoo.jiasdk.service.MessageService;
import com.qihoo.jiasdk.util.AppContextHolder;
import com.qihoo.jiasdk.util.Logger;
import com.qihoo.jiasdk.util.Signer;

import java.net.ConnectException;
import java.util.TreeMap;
import java.util.UUID;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

public final class HttpApi {
    private static HttpApi instance;
    private HttpClient client;

    private HttpApi() {
        super();
        try {
            this.client = new HttpClient("com.qihoo.camerasdk");
            Logger.logDebug("HttpApi create succ !" + this.client.toString());
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            // A failure to build the client is rethrown unchecked, so getInstance throws and
            // leaves the instance null for a later retry.
            throw new RuntimeException("Http init failed！");
        }
    }

    public static synchronized HttpApi getInstance() {
        if (HttpApi.instance == null) {
            HttpApi.instance = new HttpApi();
        }

        return HttpApi.instance;
    }

    /**
     * Maps the exception class to a fixed negative code; any other exception leaves the new
     * instance's error code at the type's default. Returns null when the response type cannot be
     * created through its no-argument constructor.
     */
    private static <T extends Head> T errorResponse(Exception error, Class<? extends T> responseType) {
        T result;
        try {
            T response = responseType.newInstance();
            if (error instanceof JSONException) {
                response.setErrorCode(-2);
            } else if (error instanceof NullPointerException) {
                response.setErrorCode(-7);
            } else if (error instanceof ConnectException) {
                response.setErrorCode(-11);
            } else if (error instanceof SSLHandshakeException) {
                response.setErrorCode(-8);
            }

            result = response;
            return result;
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            return null;
        }
    }

    /**
     * Changes the caller's map in place: taskid, the identity fields and sig are added to it.
     */
    private <T extends Head> T doRequest(TreeMap<String, String> params, String url, Class<? extends T> responseType,
                                         boolean withSession) {
        T response;
        try {
            String taskId;
            // A taskid supplied by the caller is reused so the response and any error report can
            // be matched to it; otherwise a random UUID is added.
            if (params.containsKey("taskid")) {
                taskId = params.get("taskid");
            } else {
                taskId = UUID.randomUUID().toString();
                params.put("taskid", taskId);
            }

            if (AppContextHolder.isNetworkAvailable(AppContextHolder.context)) {
                params.put("app_id", QihooJiaSdk.getAppId());
                params.put("uid", QihooJiaSdk.getUserToken().getUid());
                params.put("usid", QihooJiaSdk.getUserToken().getUsid());
                params.put("sdk_v", "3.1.0");
                params.put("from", "cam_sdk_android");
                StringBuilder query = new StringBuilder();
                // TreeMap returns keys in ascending order, so the signing string is canonical, and
                // pairs with an empty key or value are left out. Example: {a=1, b=, c=3} gives
                // "a=1&c=3&", which is trimmed to "a=1&c=3" below before the key is appended.
                for (String key : params.keySet()) {
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(params.get(key))) {
                        query.append(key).append("=").append(params.get(key)).append("&");
                    }
                }

                String signSource = query.toString();
                if (signSource.endsWith("&")) {
                    signSource = signSource.substring(0, signSource.length() - 1);
                }

                // Logged before the app key is appended, so the key stays out of the log
                Logger.logDebugMessage(signSource);
                signSource = new StringBuilder(String.valueOf(signSource)).append(QihooJiaSdk.getAppSdkKey()).toString();
                // sig is added after the string is built, so it is not part of its own input.
                params.put("sig", Signer.sign(signSource));

                String sn;
                // sn, if present, is used only in the error report.
                if (!params.containsKey("sn")) {
                    sn = null;
                } else {
                    sn = params.get("sn");
                }

                if (withSession) {
                    response = this.client.sendWithSession(url, params, responseType);
                } else {
                    response = this.client.send(url, params, responseType);
                }

                // Every non-zero code is reported here, before taskid is set on the response.
                if (response.getErrorCode() != 0) {
                    LogReporter.getInstance().report(sn, taskId, LogReporter.ERROR_TYPE, response.getErrorCode(), 0, null);
                    QihooJiaSdk.getCallback().onErrorMsg(response.getErrorCode(), "");
                }

                response.taskid = taskId;
            } else {
                // Without a network no request is sent; an empty instance carrying code -12 and a
                // message is returned instead.
                response = responseType.newInstance();
                response.taskid = taskId;
                response.setErrorCode(-12);
                response.setErrorMsg("网络不可用,请尝试开启手机网络");
            }

            return response;
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            // Failures in signing or sending, and a null response, all end here as mapped error
            // responses.
            response = HttpApi.errorResponse(e, responseType);
        }

        return response;
    }

    public final <T extends Head> T request(TreeMap<String, String> params, String url, Class<? extends T> responseType) {
        return this.doRequest(params, url, responseType, false);
    }

    public final <T extends Head> T requestWithSession(TreeMap<String, String> params, String url, Class<? extends T> responseType) {
        // Starts the push service first when it is not connected, an app context exists and the
        // user token is valid.
        if (!MessageService.isPushClientConnected() && QihooJiaSdk.appContext != null && QihooJiaSdk.isTokenValid()) {
            MessageService.startPush(QihooJiaSdk.getUserToken().getUsid(), QihooJiaSdk.appContext);
        }

        return this.doRequest(params, url, responseType, true);
    }
}
