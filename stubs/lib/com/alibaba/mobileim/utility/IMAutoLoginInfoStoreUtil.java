/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. Keeps the account to sign in again at the next start, in the app's preferences.
 */
package com.alibaba.mobileim.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.mobileim.YWChannel;

public class IMAutoLoginInfoStoreUtil {
    private static SharedPreferences preferences() {
        return YWChannel.getApplication().getSharedPreferences("ywPrefsTools", Context.MODE_PRIVATE);
    }

    public static String getLoginUserId() {
        return preferences().getString("loginUserId", "");
    }

    public static void setLoginUserId(String userId) {
        preferences().edit().putString("loginUserId", userId).apply();
    }

    public static void setAppkey(String appKey) {
        preferences().edit().putString("appkey", appKey).apply();
    }
}
