/*
 * Callback for download progress, reporting bytes read, total length and completion.
 */
package com.jalvito.data.network.okhttp;

public interface ProgressResponseListener {
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
