package com.jalvito.data.network.common;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.data.AppLogger;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

final class APIRestClinet$1 implements Interceptor {
    APIRestClinet$1() {
    }

    /**
     * Never throws. Any failure while sending is logged and replaced by a synthetic 404, so
     * callers see a failed status rather than an exception.
     */
    public Response intercept(Chain chain) throws IOException {
        AppLogger.log("APIRestClinet", "----------->interceptor intercept");
        Request request = null;
        Response originalResponse = null;

        try {
            request = chain.request();
            AppLogger.log("APIRestClinet", String.format("----------->Sending request %s %n%s", new Object[]{request.url(), safeHeaders(request.headers())}));
            originalResponse = chain.proceed(request);
            // Drops the server's caching headers and marks the response cacheable for 2592000
            // seconds (30 days). The auth token sent with the request is echoed as a response
            // header.
            Response.Builder builder = originalResponse.newBuilder().removeHeader("Pragma").removeHeader("Cache-Control");
            String authToken = request.header("api_auth_token");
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
            // Response.Builder requires a request, so a fallback pointing at the API URL is used.
            request = (new Request.Builder()).url(ApiRestConfig.apiUrl).build();
        }

        AppLogger.log("APIRestClinet", "----------->originalResponse=" + originalResponse + ", headers=\ufe0f" + (originalResponse == null ? null : safeHeaders(originalResponse.headers())));
        // 请求失败时返回一个404响应
        if(originalResponse == null) {
            originalResponse = (new Response.Builder()).request(request).protocol(Protocol.HTTP_1_1).code(404).message("Not Found").build();
        }

        return originalResponse;
    }

    // 日志中不输出鉴权token
    private static Headers safeHeaders(Headers headers) {
        return headers == null ? null : headers.newBuilder().removeAll("api_auth_token").build();
    }
}
