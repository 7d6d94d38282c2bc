/*
 * Reports usage statistics (custom events, page appear/disappear, button clicks and error logs) to
 * two optional analytics libraries, and only while LogConfig.debug is 0. Before reporting, each
 * entry point calls initTrackers, which checks once by reflection whether each library's class can
 * be loaded and caches the answer in static flags. Each report then goes only to the library whose
 * flag is true, so the app keeps running when either library is absent. getPageName is a
 * standalone helper that derives a page name from an Activity's class name.
 */
package com.im.av.logic.manage;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.im.LogConfig;
import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.ut.mini.c_2;

import java.util.Properties;

/**
 * 分析管理器
 * 
 * 统一的 TBS 和 UT 统计分析接口
 */
public class AnalyticsManager {
    private static String         logTag = "IMCommitManager";
    /**
     * Makes initTrackers probe only once per process; after that the two availability flags are
     * never recomputed.
     */
    private static boolean initialized = false;
    /**
     * Both flags stay at their default false until initTrackers has run, so a report made before
     * any probe is dropped.
     */
    private static boolean utAvailable;
    private static boolean tbsAvailable;

    /**
     * 提交自定义事件
     */
    public static void commitCustomEvent(String eventID, String resourceId, long duration, String argName, String argValue) {
        if (LogConfig.debug == 0) {
            initTrackers();

            if (utAvailable) {
                // Builds one event from the id, duration and resource id, then hands the built
                // event on for sending; the optional argument pair is attached only when both name
                // and value are non-null.
                com.ut.mini.b_2.a_2 builder = new com.ut.mini.b_2.a_2(eventID);
                builder.a(duration);
                builder.a(resourceId);
                if (argName != null && argValue != null)
                    builder.a(argName,argValue);
                com.ut.mini.a_2.a().b().a(builder.a());
            }
        }
    }

    /** 页面出现 */
    public static void pageAppear(Activity activity) {
        if (LogConfig.debug == 0) {
            initTrackers();
        }

        // This check runs even when the debug gate skipped initTrackers, so with debug not 0 and
        // no earlier probe the flag is still false and nothing is recorded.
        if (utAvailable) {
            c_2.a().b(activity);
        }
    }

    /** 页面消失 */
    public static void pageDisappear(Activity activity) {
        if (LogConfig.debug == 0) {
            initTrackers();
        }

        if (utAvailable) {
            c_2.a().d(activity);
        }
    }

    /** 获取统一的页面名，去掉类名末尾的 activity */
    public static String getPageName(Activity activity) {
        String name = null;
        if (activity != null) {
            name = activity.getClass().getSimpleName();
            // The suffix test ignores case, so "ChatActivity" becomes "Chat" and "Activity" alone
            // becomes an empty string; 8 is the length of "activity".
            if (name != null && name.toLowerCase().endsWith("activity")) {
                name = name.substring(0, name.length() - 8);
            }
        }
        return name;
    }


    public static void commitButtonClick(String buttonName, String pageName) {

        if (LogConfig.debug == 0) {
            initTrackers();

            if (tbsAvailable) {
                TBS.Adv.ctrlClicked(buttonName,CT.Button,pageName);
            }
        }
    }

    private static void commitErrorEvent(String eventName, String tag, String msg, Throwable e) {
        if (LogConfig.debug == 0) {
            initTrackers();

            if (tbsAvailable) {
                Properties properties = new Properties();
                // Properties is a Hashtable and throws on null values, so empty or null tag and
                // msg are stored as empty strings.
                if (TextUtils.isEmpty(tag)) {
                    properties.put("tag", "");
                } else {
                    properties.put("tag", tag);
                }

                if (TextUtils.isEmpty(msg)) {
                    properties.put("msg", "");
                } else {
                    properties.put("msg", msg);
                }

                String exceptionMsg = "";
                if (e != null && e.getMessage() != null) {
                    exceptionMsg = e.getMessage();
                }
                // With an exception, "crash" holds its message, a space and its stack trace;
                // without one, a new exception is created only to capture the caller's current
                // call stack.
                if (e != null) {
                    properties.put("crash", exceptionMsg + " " + Log.getStackTraceString(e));
                } else {
                    properties.put("crash", exceptionMsg + Log.getStackTraceString(new RuntimeException("callstack")));
                }

                TBS.Ext.commitEvent(eventName, properties);
            }
        }
    }

    /** 错误日志 */
    public static void logError(String tag, String text, Throwable error) {

        if (LogConfig.debug == 0) {
            commitErrorEvent("ErrorLog", tag, text, error);
        }
    }

    /**
     * Synchronized so that concurrent first calls cannot probe at the same time or see initialized
     * set before the flags.
     */
    private synchronized static void initTrackers() {
        if (!initialized) {
            try {

                // Catching Throwable also covers linkage errors, so a missing or broken library
                // only turns its flag off.
                Class.forName("com.ut.mini.a");
                utAvailable = true;
            } catch (Throwable e) {
                Log.i(logTag,"UTAnalytics not found e=" + e.getMessage());
                utAvailable = false;
            }
            try {

                Class.forName("com.taobao.statistic.TBS");
                tbsAvailable = true;
            } catch (Throwable e) {
                Log.i(logTag,"TBS not found e=" + e.getMessage());
                tbsAvailable = false;
            }
            initialized = true;
        }
    }

}
