/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The application the SDK was started with, and the auto-login callback.
 */
package com.alibaba.mobileim;

import android.app.Application;

import com.alibaba.mobileim.channel.event.IWxCallback;

public class YWChannel {
    static Application application;
    static IWxCallback autoLoginCallBack;

    public static Application getApplication() {
        return application;
    }

    public static void setAutoLoginCallBack(IWxCallback callback) {
        autoLoginCallBack = callback;
    }
}
