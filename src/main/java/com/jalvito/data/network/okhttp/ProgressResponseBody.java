/*
 * Wraps a ResponseBody so that every read from its source reports the running byte count to a
 * ProgressResponseListener. The type and length calls go straight to the wrapped body.
 */
package com.jalvito.data.network.okhttp;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final ProgressResponseListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressResponseListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The wrapped source is created once and cached. Repeated calls then share one running
        // count instead of each starting again at zero.
        if (bufferedSource == null) {

            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {

            long bytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long byteReaded = super.read(sink, byteCount);
                // The end-of-stream value -1 adds nothing but reports done. For example, reads of
                // 8192 and 100 bytes followed by -1 report 8192, then 8292, then 8292 with done
                // set to true. The length is passed on from the body, and OkHttp uses -1 for it
                // when the length is unknown.
                bytesRead += byteReaded == -1 ? 0 : byteReaded;
                listener.onResponseProgress(bytesRead, responseBody.contentLength(), byteReaded == -1);
                return byteReaded;
            }
        };
    }
}
