/*
 * Stand-in for the 360 camera SDK's log reporter (no registry serves the SDK): keeps the reports
 * of this process and writes them to the log.
 */
package com.qihoo.jiasdk.log;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogReporter {
    public static final int ERROR_TYPE = 1;
    private static final LogReporter INSTANCE = new LogReporter();

    public final List<String> reports = new CopyOnWriteArrayList<>();

    public static LogReporter getInstance() {
        return INSTANCE;
    }

    public void report(String message) {
        reports.add(message);
        Log.d("LogReporter", message);
    }

    public void report(String sn, String taskid, int type, int errorCode, int extra, String msg) {
        report("sn=" + sn + " taskid=" + taskid + " type=" + type + " error=" + errorCode + " " + (msg == null ? "" : msg));
    }
}
