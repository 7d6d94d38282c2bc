/*
 * Callback for request upload progress, reporting bytes written, total length and completion.
 */
package com.jalvito.data.network.okhttp;

public interface ProgressRequestListener {
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);
}
