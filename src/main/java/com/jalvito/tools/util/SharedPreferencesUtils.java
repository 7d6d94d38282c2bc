package com.jalvito.tools.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * des: 本地存储，全部存在一个 SharedPreferences 文件里；先调用 initSharedPreferences
 */
public class SharedPreferencesUtils {
    private static final String PREFS_NAME = "app_preferences";

    private static SharedPreferences preferences;

    public static void initSharedPreferences(Application application) {
        preferences = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Writes the same file through the given context, for use before initSharedPreferences.
     */
    public static void saveString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * An absent key gives "".
     */
    public static String loadString(String key) {
        return preferences.getString(key, "");
    }

    public static void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * An absent key gives true, so a first-run flag holds until it is saved as false.
     */
    public static boolean loadBoolean(String key) {
        return preferences.getBoolean(key, true);
    }
}
