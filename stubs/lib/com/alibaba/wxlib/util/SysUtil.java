/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. Which process this is. The SDK's own service process (":TcmsService") is not
 * started here, so every process of the app is its main process.
 */
package com.alibaba.wxlib.util;

import android.app.Application;
import android.content.Context;

public class SysUtil {
    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static boolean isTCMSServiceProcess(Context context) {
        String process = processName();
        return process != null && process.endsWith(":TcmsService");
    }

    public static boolean isMainProcess() {
        String process = processName();
        return process == null || application == null || process.equals(application.getPackageName());
    }

    private static String processName() {
        return android.os.Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
    }
}
