package com.jalvito.data.network.common;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.data.network.callback.RawResponseCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

final class APIRestClinet$3 implements Runnable {
    final String url;
    final RequestBody body;
    final OkHttpClient client;
    final RawResponseCallback callback;

    APIRestClinet$3(String url, RequestBody body, OkHttpClient client, RawResponseCallback callback) {
        this.url = url;
        this.body = body;
        this.client = client;
        this.callback = callback;
    }

    /**
     * Runs a blocking POST, so it must not run on the main thread. The result goes to
     * handleSuccess or handleFailure from this same thread.
     */
    public void run() {
        Request.Builder builder = (new Request.Builder()).header("HTTP_CLIENT", "T").header("User-Agent", "app").url(this.url).post(this.body);
        String authToken = APIRestClinet.getAuthToken();
        // The token header is sent only when a token is stored. An empty token sends none.
        if(!TextUtils.isEmpty(authToken)) {
            builder.header("api_auth_token", authToken);
        }

        Request request = builder.build();
        Call call = this.client.newCall(request);
        Response response = null;

        try {
            response = call.execute();
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (NullPointerException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

        // Only status 200 counts as success. Any other status, or no response at all, goes to
        // handleFailure with a null body.
        if(response != null && response.code() == 200) {
            // 请求成功，清零失败计数
            synchronized(APIRestClinet.class) {
                APIRestClinet.failureCount = 0;
            }
            String bodyString = null;

            try {
                bodyString = response.body().string();
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            }

            // An empty or unreadable body is a failure even after a 200.
            if(TextUtils.isEmpty(bodyString)) {
                APIRestClinet.handleFailure(this.callback, call, (String)null);
            } else {
                APIRestClinet.handleSuccess(this.callback, call, bodyString);
            }
        } else {
            // The 404 that APIRestClinet$1 makes up for a failed send has no body to close.
            if(response != null && response.body() != null) {
                response.close();
            }
            APIRestClinet.handleFailure(this.callback, call, (String)null);
        }

    }
}
