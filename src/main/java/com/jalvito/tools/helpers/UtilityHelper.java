/*
 * Finds the current process name by matching Process.myPid() against ActivityManager's running app
 * processes. It uses that name to tell whether the code runs in the ACRA sender process, whose
 * name ends with ":acra".
 */
package com.jalvito.tools.helpers;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.support.annotation.NonNull;

public class UtilityHelper {
    private static final String ACRA_PRIVATE_PROCESS_NAME = ":acra";
    private static final String TAG = "UtilityHelper";

    /* Check if this is ACRA sender process */
    public static boolean isACRASenderServiceProcess(@NonNull Application application) {
        final String processName = getCurrentProcessName(application);
        // A null name, which occurs when no running process has this pid, yields false.
        return (processName != null && processName.endsWith(ACRA_PRIVATE_PROCESS_NAME));
    }

    public static String getCurrentProcessName(@NonNull Application application) {
        final int pid = Process.myPid();
        final ActivityManager mActivityManager =
                (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        String processName = null;
        // Stops at the first entry whose pid matches; if no entry matches, processName stays null
        // and is returned as null.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
                break;
            }
        }

        return processName;
    }
}
