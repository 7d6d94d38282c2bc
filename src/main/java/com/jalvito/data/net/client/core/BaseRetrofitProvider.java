package com.jalvito.data.net.client.core;

import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.data.JsonUtils2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseRetrofitProvider {
    /**
     * This is static, so one builder is shared by every subclass. The base URL and client from the
     * first successful createRetrofit call are reused by all later calls.
     */
    private static Retrofit.Builder retrofitBuilder;
    public Retrofit createRetrofit() {
        Log.i("GlobalValue","---------------------->get*******="+this.getApiEndpoint().getEndpoint());
        try {
            if (retrofitBuilder == null) {
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(this.getApiEndpoint().getEndpoint())
                        .client(getHttpClient())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(JsonUtils2.createGson()));
                retrofitBuilder = builder;
            }
        }catch (Exception e){
            ThrowableExtension.printStackTrace(e);
            throw new IllegalStateException(e);
        }

        // A new Retrofit is built on each call, but from the shared builder, so it always has the
        // same client and converters.
        return retrofitBuilder.build();
    }
    /**
     * Second name of createRetrofit, under which the API classes ask for it.
     */
    public Retrofit getRetrofit() {
        return createRetrofit();
    }

    /**
     * 获取httpclient
     * @see retrofit2.Retrofit.Builder#client(OkHttpClient) 注册client
     */
    public abstract OkHttpClient getHttpClient();

    /**
     * 获取apiEndpoint
     * @see retrofit2.Retrofit.Builder#baseUrl(String)
     * @see com.jalvito.data.net.client.core.ApiEndpoint
     */
    public abstract ApiEndpoint getApiEndpoint();
}
