/*
 * Wraps android.util.Log behind one static debug switch, which starts true and is checked on each
 * call, so setDebug(false) silences every method here. The JSON variant pretty-prints with a
 * 4-space indent, skips null objects and logs a formatting failure at error level.
 */
package com.jalvito.tools.util;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * des: 日志工具，经 android.util.Log 输出；setDebug(false) 关闭全部日志
 */
public class LogUtils {
    private static boolean debug = true;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void i(String tag, String msg) {
        if (debug) Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (debug) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (debug) Log.e(tag, msg);
    }

    /**
     * Logs the object indented by 4 spaces, one key a line.
     */
    public static void logFormatJSONObject(String tag, JSONObject jsonObject) {
        if (!debug || jsonObject == null) return;
        try {
            Log.i(tag, jsonObject.toString(4));
        } catch (JSONException e) {
            Log.e(tag, e.toString());
        }
    }
}
