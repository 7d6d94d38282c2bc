/*
 * Runs the legacy HTTP calls. get, query and request add the params to the url as a query string,
 * while post and submit send them as a body; each hands a GetTask or PostTask to one shared thread
 * pool. The task sends a blocking request through one OkHttpClient, built on first use, whose
 * LoggingInterceptor logs and rewrites the response. A 200 with a body goes to handleSuccess and
 * anything else to handleFailure, and both post to the callback on the main thread. The token
 * header is sent only once application has been set to a TokenInfo.
 */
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
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The legacy REST client. Requests run on a worker thread; their result reaches the callback on
 * the main thread, as a JSONObject on success or an APIError on failure.
 * get/query/request read with a GET, post/submit write with a POST.
 */
public class APIRestClinet {
    /**
     * Read only by getAuthToken; while it is null or not a TokenInfo, requests go out without an
     * api_auth_token header.
     */
    public static Application application;
    /** Failed requests in a row; a success sets it back to 0. */
    public static int failureCount = 0;

    /**
     * Built by getClient on first use and then shared by every task.
     */
    private static OkHttpClient client;
    /**
     * A cached pool takes an idle thread or starts a new one, so requests run at the same time
     * instead of waiting in line.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static Handler mainHandler;

    /**
     * synchronized so that two threads calling at once cannot both build a client. It waits 15 s
     * to connect and 30 s between reads.
     */
    static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new LoggingInterceptor())
                    .build();
        }
        return client;
    }

    /**
     * The token of the signed-in user, as the Application hands it to the Retrofit client.
     */
    public static String getAuthToken() {
        // instanceof is false for null, so an unset application gives null instead of throwing.
        if (application instanceof TokenInfo) {
            return ((TokenInfo) application).getToken();
        }
        return null;
    }

    public static void get(String url, RequestParams params, RawResponseCallback callback) {
        // A null params, or one whose string is empty, leaves the url as it is.
        String query = params == null ? "" : params.toString();
        // For example, "a/b" with "x=1" gives "a/b?x=1", and "a/b?k=2" gives "a/b?k=2&x=1".
        String fullUrl = TextUtils.isEmpty(query) ? url : url + (url.contains("?") ? "&" : "?") + query;
        // getClient runs on the caller's thread; the request itself runs on the pool.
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
        // A null params becomes an empty RequestParams, so the POST still has a body to send.
        RequestParams body = params == null ? new RequestParams() : params;
        executor.execute(new PostTask(url, body.toBody(), getClient(), callback));
    }

    public static void submit(String url, RequestParams params, RawResponseCallback callback) {
        post(url, params, callback);
    }

    static void handleSuccess(final RawResponseCallback callback, Call call, String body) {
        final JSONObject json;
        try {
            // Parsing runs on the worker thread. A body that is not a JSON object is counted and
            // reported as a failure with the default message.
            json = new JSONObject(body);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
            handleFailure(callback, call, null);
            return;
        }
        AppLogger.log("APIRestClinet", "----------->response=" + body);
        // Both calls run in one main-thread task: onJsonResult first, with the reply's success
        // flag (false when it is missing), then onJsonSuccess whatever that flag was.
        runOnMain(() -> {
            callback.onJsonResult(json.optBoolean("success"), json);
            callback.onJsonSuccess(json);
        });
    }

    static void handleFailure(final RawResponseCallback callback, Call call, String message) {
        // Takes the class lock, the same monitor the tasks hold when they set the count back to 0.
        synchronized (APIRestClinet.class) {
            failureCount++;
        }
        // A null or empty message gives APIError.DEFAULT_MESSAGE; each caller in this class passes
        // null.
        final APIError error = TextUtils.isEmpty(message) ? APIError.defaultError() : new APIError(message);
        AppLogger.log("APIRestClinet", "----------->failure " + (call == null ? "" : call.request().url()));
        runOnMain(() -> callback.onFailure(error));
    }

    /**
     * synchronized because worker threads can call this at the same time; the handler is created
     * once and reused.
     */
    private static synchronized void runOnMain(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    /**
     * A blocking GET, run on the worker thread like the POST of PostTask.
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
            // Every GET carries the same two fixed headers, and the token is added to the same
            // builder when there is one.
            Request.Builder builder = new Request.Builder().header("HTTP_CLIENT", "T").header("User-Agent", "app").url(url).get();
            String authToken = getAuthToken();
            if (!TextUtils.isEmpty(authToken)) {
                builder.header("api_auth_token", authToken);
            }
            Call call = client.newCall(builder.build());
            String body = null;
            try {
                Response response = call.execute();
                // Only 200 counts as success; other 2xx codes end as failures. The count is
                // cleared before the body is read, so a 200 with an empty body resets it to 0 and
                // then handleFailure raises it to 1.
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
            // body is still null after a non-200 reply or an IOException, so both cases end as a
            // failure.
            if (TextUtils.isEmpty(body)) {
                handleFailure(callback, call, null);
            } else {
                handleSuccess(callback, call, body);
            }
        }
    }

    /**
     * Logs each request and response (without the auth token), marks responses cacheable and
     * stands a 404 in for a send that failed.
     */
    static final class LoggingInterceptor implements Interceptor {
        LoggingInterceptor() {
        }

        /**
         * Each Exception thrown while sending or rebuilding is caught here, so the caller gets the
         * made-up 404 below in its place.
         */
        public Response intercept(Chain chain) throws IOException {
            AppLogger.log("APIRestClinet", "----------->interceptor intercept");
            Request request = null;
            Response originalResponse = null;

            try {
                request = chain.request();
                AppLogger.log("APIRestClinet", String.format("----------->Sending request %s %n%s", new Object[]{request.url(), safeHeaders(request.headers())}));
                originalResponse = chain.proceed(request);
                // Cache-Control is replaced with max-age=2592000 seconds, which is 30 days.
                Response.Builder builder = originalResponse.newBuilder().removeHeader("Pragma").removeHeader("Cache-Control");
                String authToken = request.header("api_auth_token");
                // The request's token is copied onto the response headers.
                if(authToken != null) {
                    builder.header("api_auth_token", authToken);
                }
                originalResponse = builder.header("Cache-Control", "max-age=2592000").build();
                AppLogger.log("APIRestClinet", "----------->protocol=" + originalResponse.protocol());
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            } catch (NullPointerException e) {
                ThrowableExtension.printStackTrace(e);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }

            AppLogger.log("APIRestClinet", "----------->request=" + request + ", headers=\ufe0f" + (request == null ? null : safeHeaders(request.headers())));
            if(request == null) {
                // Reached only when chain.request() itself failed; the 404 below needs some
                // request to be built on.
                request = (new Request.Builder()).url(ApiRestConfig.apiUrl).build();
            }

            AppLogger.log("APIRestClinet", "----------->originalResponse=" + originalResponse + ", headers=\ufe0f" + (originalResponse == null ? null : safeHeaders(originalResponse.headers())));
            // 请求失败时返回一个404响应
            if(originalResponse == null) {
                // This response has no body, which is why the tasks check for a null body before
                // closing.
                originalResponse = (new Response.Builder()).request(request).protocol(Protocol.HTTP_1_1).code(404).message("Not Found").build();
            }

            return originalResponse;
        }

        // 日志中不输出鉴权token
        private static Headers safeHeaders(Headers headers) {
            // Only a copy loses the header; the request itself still sends its token.
            return headers == null ? null : headers.newBuilder().removeAll("api_auth_token").build();
        }
    }

    /**
     * A blocking POST of a form or multipart body, run on the worker thread.
     */
    static final class PostTask implements Runnable {
        final String url;
        final RequestBody body;
        final OkHttpClient client;
        final RawResponseCallback callback;

        PostTask(String url, RequestBody body, OkHttpClient client, RawResponseCallback callback) {
            this.url = url;
            this.body = body;
            this.client = client;
            this.callback = callback;
        }

        public void run() {
            // The body was already built by toBody on the calling thread; only the sending happens
            // here.
            Request.Builder builder = (new Request.Builder()).header("HTTP_CLIENT", "T").header("User-Agent", "app").url(this.url).post(this.body);
            String authToken = APIRestClinet.getAuthToken();
            if(!TextUtils.isEmpty(authToken)) {
                builder.header("api_auth_token", authToken);
            }

            Request request = builder.build();
            Call call = this.client.newCall(request);
            Response response = null;

            try {
                // When the send fails, the interceptor returns its 404 instead of throwing, so the
                // failure shows up below as a non-200 code.
                response = call.execute();
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            } catch (NullPointerException e) {
                ThrowableExtension.printStackTrace(e);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }

            // As in GetTask, only a 200 with a non-empty body reaches handleSuccess.
            if(response != null && response.code() == 200) {
                // 请求成功，清零失败计数
                synchronized(APIRestClinet.class) {
                    APIRestClinet.failureCount = 0;
                }
                String bodyString = null;

                try {
                    // string() reads the whole body and closes it, so this branch needs no close.
                    bodyString = response.body().string();
                } catch (IOException e) {
                    ThrowableExtension.printStackTrace(e);
                }

                if(TextUtils.isEmpty(bodyString)) {
                    APIRestClinet.handleFailure(this.callback, call, null);
                } else {
                    APIRestClinet.handleSuccess(this.callback, call, bodyString);
                }
            } else {
                // The 404 that LoggingInterceptor makes up for a failed send has no body to close.
                if(response != null && response.body() != null) {
                    response.close();
                }
                APIRestClinet.handleFailure(this.callback, call, null);
            }

        }
    }
}
