/*
 * Singleton Retrofit provider whose base URL comes from ClientConfig. Each getHttpClient call
 * builds a new OkHttp client with a 10 MiB cache and one interceptor. The interceptor checks
 * connectivity, sets the token and client headers on every request, and makes each response
 * cacheable for 30 days. The cache, the connectivity check and the token lookup each run only when
 * init has set a non-null Application. ResultSubscriber reads that same Application back through
 * getInstance to route result-code checks.
 */
package com.jalvito.data.net.client;

import android.app.Application;
import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.data.AppLogger;
import com.jalvito.data.NetworkUtils;
import com.jalvito.data.net.TokenInfo;
import com.jalvito.data.net.client.core.ApiEndpoint;
import com.jalvito.data.net.client.core.BaseOkHttpClientProvider;
import com.jalvito.data.net.client.core.BaseRetrofitProvider;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import rx.exceptions.Exceptions;

public class ApiRetrofitClient extends BaseRetrofitProvider {

    /**
     * Created eagerly, so getInstance never returns null; init only swaps the Application on this
     * one instance.
     */
    private static ApiRetrofitClient instance = new ApiRetrofitClient();
    Application application;

    public static ApiRetrofitClient getInstance() {
        return instance;
    }

    /**
     * BaseApiService's constructor calls this; each call replaces the stored Application, so the
     * last caller wins.
     */
    public static ApiRetrofitClient init(Application mContext) {
        instance.setApplication(mContext);
        return instance;
    }

    public void setApplication(Application mContext) {
        application = mContext;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * 连接BaseUrl
     */
    @Override
    public ApiEndpoint getApiEndpoint() {
        // Reads ClientConfig.baseUrl when called, and the returned endpoint reads it again on each
        // getEndpoint, so it must be set first.
        Log.i("GlobalValue", "---------------------->getApiEndpoint=" + ClientConfig.baseUrl);
        return new ApiEndpoint() {
            @Override
            public String getEndpoint() {
                return ClientConfig.baseUrl;
            }
        };
    }

    @Override
    public OkHttpClient getHttpClient() {
        return new BaseOkHttpClientProvider() {
            @Override
            public boolean isLoggingDisabled() {
                // Logging is off only for BuildTypePro; ClientConfig defaults to BuildTypeDev, so
                // logging stays on unless that value is changed.
                return ClientConfig.buildType == BuildType.BuildTypePro;
            }

            @Override
            public OkHttpClient.Builder customizeBuilder(final OkHttpClient.Builder builder) {
                if (null != application) {
                    // The cache holds 10 * 1024 * 1024 = 10,485,760 bytes; without an Application
                    // no cache is set, so the rewritten Cache-Control header has nothing to fill.
                    Cache cache = new Cache(application.getCacheDir(), 10 * 1024 * 1024);
                    builder.cache(cache);
                }

                builder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        if (null != application) {
                            // An offline call fails before the request is touched;
                            // Exceptions.propagate throws the wrapped Throwable as a
                            // RuntimeException.
                            if (!NetworkUtils.isNetworkConnected(application)) {
                                throw Exceptions.propagate(new Throwable("请连接网络后再尝试！"));
                            }
                        }
                        AppLogger.log("ApiRetrofit", "----------->interceptor intercept");
                        Request request = null;
                        Response response = null;
                        try {
                            request = chain.request();
                            // Sets the token and client headers; see addAuthHeaders.
                            request = addAuthHeaders(request);
                            response = chain.proceed(request);
                            // Server caching directives are replaced so the OkHttp cache treats
                            // the response as fresh for 60*60*24*30 = 2,592,000 seconds.
                            response = response.newBuilder()
                                    .removeHeader("Pragma")
                                    .removeHeader("Cache-Control")
                                    .header("Cache-Control", "max-age=" + 60l * 60l * 24l * 30l)// (缓存30天)
                                    .build();
                        } catch (UnknownHostException e) {
                            ThrowableExtension.printStackTrace(e);
                            // An unknown host or other I/O failure aborts the call; any other
                            // failure is logged and swallowed.
                            throw Exceptions.propagate(new Throwable("没有网络"));
                        } catch (IOException e) {
                            ThrowableExtension.printStackTrace(e);
                            throw e;
                        } catch (NullPointerException e) {
                            ThrowableExtension.printStackTrace(e);
                        } catch (Exception e) {
                            ThrowableExtension.printStackTrace(e);
                        }
                        AppLogger.log("ApiRetrofit", "----------->request=" + request);
                        // the auth token header is left out of the log
                        AppLogger.log("ApiRetrofit", "----------->headers=\ufe0f"
                                + request.headers().newBuilder().removeAll(ClientConfig.tokenHeader).build());
                        // A fallback request to the base URL exists so the synthetic response
                        // below has a request to attach.
                        if (null == request) {
                            request = new Request.Builder().url(ClientConfig.baseUrl).build();
                        }
                        if (null == response) {
                            // When proceeding failed with a swallowed exception, a local 404 "Not
                            // Found" response with no body is returned instead of throwing.
                            response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(404).message("Not Found").build();
                        }
                        return response;
                    }
                });
                return builder;
            }
        }.createClient();
    }

    /**
     * Copies each header through header(), which replaces rather than appends, so a repeated name
     * keeps only its last value; for example, Accept: a and Accept: b leave just b. The token and
     * client headers are then set, overriding any header of the same name. The token is the empty
     * string unless the Application implements TokenInfo.
     */
    private Request addAuthHeaders(Request request) {
        Headers headers = request.headers();
        Request.Builder builder = request.newBuilder();
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            builder.header(name, value);
        }
        String token = "";
        if (null != application) {
            if (application instanceof TokenInfo) {
                token = ((TokenInfo) application).getToken();
            }
        }

        builder.header(ClientConfig.tokenHeader, token);
        builder.header(ClientConfig.clientHeader, ClientConfig.clientHeaderValue);
        return builder.build();
    }
}
