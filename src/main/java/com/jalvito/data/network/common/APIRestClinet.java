package com.jalvito.data.network.common;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.data.AppLogger;
import com.jalvito.data.net.TokenInfo;
import com.jalvito.data.network.callback.RawResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The legacy REST client. Requests run on a worker thread; their result reaches the callback on
 * the main thread, as a JSONObject on success or an APIError on failure.
 * get/query/request read with a GET, post/submit write with a POST.
 * (No anonymous classes here: APIRestClinet$1 and APIRestClinet$3 are files of their own.)
 */
public class APIRestClinet {
    public static Application application;
    /** Failed requests in a row; a success sets it back to 0. */
    public static int failureCount = 0;

    private static OkHttpClient client;
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static Handler mainHandler;

    static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new APIRestClinet$1())
                    .build();
        }
        return client;
    }

    /**
     * The token of the signed-in user, as the Application hands it to the Retrofit client.
     */
    public static String getAuthToken() {
        if (application instanceof TokenInfo) {
            return ((TokenInfo) application).getToken();
        }
        return null;
    }

    public static void get(String url, RequestParams params, RawResponseCallback callback) {
        String query = params == null ? "" : params.toString();
        String fullUrl = TextUtils.isEmpty(query) ? url : url + (url.contains("?") ? "&" : "?") + query;
        executor.execute(new GetTask(fullUrl, getClient(), callback));
    }

    public static void query(String url, RequestParams params, RawResponseCallback callback) {
        get(url, params, callback);
    }

    public static void request(String url, RequestParams params, RawResponseCallback callback) {
        get(url, params, callback);
    }

    public static void post(String url, RequestParams params, RawResponseCallback callback) {
        post(url, params, null, callback);
    }

    /**
     * A POST of the params as a form, or as a multipart body when they hold files.
     */
    public static void post(String url, RequestParams params, String contentType, RawResponseCallback callback) {
        RequestParams body = params == null ? new RequestParams() : params;
        executor.execute(new APIRestClinet$3(url, body.toBody(), getClient(), callback));
    }

    public static void submit(String url, RequestParams params, RawResponseCallback callback) {
        post(url, params, callback);
    }

    static void handleSuccess(final RawResponseCallback callback, Call call, String body) {
        final JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
            handleFailure(callback, call, null);
            return;
        }
        AppLogger.log("APIRestClinet", "----------->response=" + body);
        runOnMain(() -> {
            callback.onJsonResult(json.optBoolean("success"), json);
            callback.onJsonSuccess(json);
        });
    }

    static void handleFailure(final RawResponseCallback callback, Call call, String message) {
        synchronized (APIRestClinet.class) {
            failureCount++;
        }
        final APIError error = TextUtils.isEmpty(message) ? APIError.defaultError() : new APIError(message);
        AppLogger.log("APIRestClinet", "----------->failure " + (call == null ? "" : call.request().url()));
        runOnMain(() -> callback.onFailure(error));
    }

    private static synchronized void runOnMain(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    /**
     * A blocking GET, run on the worker thread like the POST of APIRestClinet$3.
     */
    static final class GetTask implements Runnable {
        private final String url;
        private final OkHttpClient client;
        private final RawResponseCallback callback;

        GetTask(String url, OkHttpClient client, RawResponseCallback callback) {
            this.url = url;
            this.client = client;
            this.callback = callback;
        }

        @Override
        public void run() {
            Request.Builder builder = new Request.Builder().header("HTTP_CLIENT", "T").header("User-Agent", "app").url(url).get();
            String authToken = getAuthToken();
            if (!TextUtils.isEmpty(authToken)) {
                builder.header("api_auth_token", authToken);
            }
            Call call = client.newCall(builder.build());
            String body = null;
            try {
                Response response = call.execute();
                if (response.code() == 200) {
                    synchronized (APIRestClinet.class) {
                        failureCount = 0;
                    }
                    body = response.body().string();
                } else if (response.body() != null) {
                    response.close();
                }
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            }
            if (TextUtils.isEmpty(body)) {
                handleFailure(callback, call, null);
            } else {
                handleSuccess(callback, call, body);
            }
        }
    }
}
