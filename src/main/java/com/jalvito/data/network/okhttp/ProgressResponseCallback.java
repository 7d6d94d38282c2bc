/*
 * Progress listener that moves each report from the reading thread onto the main thread.
 * onResponseProgress packs the values into a ProgressModel message with what set to 2 and sends it
 * to a Handler on the main looper. That handler then calls the abstract onProgress, so subclasses
 * can update the UI there.
 */
package com.jalvito.data.network.okhttp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class ProgressResponseCallback implements ProgressResponseListener {

    private final Handler handler;

    public ProgressResponseCallback() {

        // The handler is bound to the main looper whatever thread runs the constructor, so
        // onProgress always runs on the main thread.
        handler = new ProgressHandler(Looper.getMainLooper(), this);

    }

    @Override
    public void onResponseProgress(long bytesRead, long contentLength, boolean done) {
        Message msg = Message.obtain();
        msg.obj = new ProgressModel(bytesRead, contentLength, done);
        msg.what = 2;
        handler.sendMessage(msg);
    }

    public abstract void onProgress(long currentBytes, long contentLength, boolean done);

    private static class ProgressHandler extends Handler {

        /**
         * A weak reference lets the callback be collected while messages are still queued. Once it
         * has been collected, later messages are dropped.
         */
        private final WeakReference<ProgressResponseCallback> callbackRef;

        public ProgressHandler(Looper looper, ProgressResponseCallback callback) {
            super(looper);
            callbackRef = new WeakReference<>(callback);
        }

        @Override public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    ProgressResponseCallback callback = callbackRef.get();
                    if (callback != null) {
                        ProgressModel model = (ProgressModel) msg.obj;
                        callback.onProgress(model.getCurrentBytes(), model.getContentLength(), model.isDone());
                    }
                    break;
                // Messages with any what other than 2 go to the default Handler behaviour.
                default:
                    super.handleMessage(msg);
                    break;
            }
        }

    }

}
