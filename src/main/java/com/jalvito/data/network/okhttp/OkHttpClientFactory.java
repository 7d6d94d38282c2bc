package com.jalvito.data.network.okhttp;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Makes a client whose responses report their reading progress to the listener.
 */
public class OkHttpClientFactory {

    public static OkHttpClient create(final ProgressResponseListener listener) {
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
                })
                .build();
    }
}
