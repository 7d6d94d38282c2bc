/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. Starts the SDK and gives out the kit of an account (one per user id).
 */
package com.alibaba.mobileim;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public class YWAPI {
    private static final Map<String, YWIMKit> kits = new HashMap<>();
    static String appKey;

    public static void init(Application application, String key) {
        YWChannel.application = application;
        appKey = key;
    }

    /** The kit of the account, made on the first call for its user id. */
    public static synchronized YWIMKit getIMKitInstance(String userId, String key) {
        YWIMKit kit = kits.get(userId);
        if (kit == null) {
            kit = new YWIMKit(userId, key);
            kits.put(userId, kit);
        }
        return kit;
    }

    public static YWIMCore createIMCore(String userId, String key) {
        return getIMKitInstance(userId, key).getIMCore();
    }

    public static void enableSDKLogOutput(boolean enable) {
    }
}
