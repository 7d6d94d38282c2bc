/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The IM environment the app runs against: always the online one.
 */
package com.alibaba.tcms.env;

import android.content.Context;

public class YWEnvManager {
    public static YWEnvType getEnv(Context context) {
        return YWEnvType.ONLINE;
    }
}
