/*
 * Stand-in for the OpenIM short-video plug-in's worker thread (com.taobao.av), which no registry
 * serves: a started HandlerThread whose handler runs the posted work.
 */
package com.taobao.av.common;

import android.os.Handler;
import android.os.HandlerThread;

public class TBAVThread extends HandlerThread {
    private final Handler handler;

    public TBAVThread(String name, Handler.Callback callback) {
        super(name);
        start();
        handler = new Handler(getLooper(), callback);
    }

    public Handler getHandler() {
        return handler;
    }
}
