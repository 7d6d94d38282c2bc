/*
 * Builds an OkHttp call that fetches a URL as an octet stream, using a client created with the
 * given progress callback. The call is returned unstarted, so the caller must enqueue or execute
 * it.
 */
package com.jalvito.commonreslib.helper;

import okhttp3.Call;
import okhttp3.Request;

import com.jalvito.data.network.okhttp.OkHttpClientFactory;
import com.jalvito.data.network.okhttp.ProgressResponseCallback;

public class FileDownLoadHelper {
    public FileDownLoadHelper() {
    }

    public static Call newDownloadCall(String url, ProgressResponseCallback callback) {
        Request request = (new Request.Builder()).header("Content-Type", "application/octet-stream").url(url).build();
        return OkHttpClientFactory.create(callback).newCall(request);
    }

    public interface DownLoaderListener {
        void onResult(int code, String msg);
    }
}
