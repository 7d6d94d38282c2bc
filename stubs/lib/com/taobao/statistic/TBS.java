/*
 * Stand-in for the TBS analytics SDK (com.taobao.statistic), which no registry serves: an
 * analytics service is not rebuilt, so the events are only logged.
 */
package com.taobao.statistic;

import android.util.Log;

import java.util.Properties;

public class TBS {
    public static class Adv {
        public static void ctrlClicked(String name, CT type, String page) {
            Log.d("TBS", "click " + name + " on " + page);
        }
    }

    public static class Ext {
        public static void commitEvent(String name, Properties properties) {
            Log.d("TBS", "event " + name + " " + properties);
        }
    }
}
