/*
 * Builds an OkHttpClient with 60-second connect, write and read timeouts and a body-level logging
 * interceptor, then passes the builder to the subclass through customizeBuilder. Subclasses choose
 * the logging level with isLoggingDisabled and can add interceptors or other settings before the
 * client is built.
 */
package com.jalvito.data.net.client.core;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@NBSInstrumented
public abstract class BaseOkHttpClientProvider {
    public OkHttpClient createClient(){
        OkHttpClient.Builder builder = NBSOkHttp3Instrumentation.builderInit();
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(!isLoggingDisabled() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        builder.addInterceptor(loggingInterceptor);

        // The logging interceptor is already on the builder at this point, so any interceptor the
        // subclass adds comes after it in the chain. Whatever builder the hook returns is the one
        // that gets built.
        OkHttpClient.Builder builddr = customizeBuilder(builder);
        return builddr.build();
    }

    /**
     * 是否禁用日志
     * @return true时不输出请求日志
     */
    public abstract boolean isLoggingDisabled();

    /**
     * 自定义OkHttpClient.Builder
     * @param builder
     * @see OkHttpClient.Builder#addInterceptor(okhttp3.Interceptor) 添加拦截器
     * @return 用于创建client的builder
     */
    public abstract OkHttpClient.Builder customizeBuilder(OkHttpClient.Builder builder);
}
