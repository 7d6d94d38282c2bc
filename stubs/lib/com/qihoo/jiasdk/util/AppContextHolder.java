/*
 * Stand-in for the 360 camera SDK's context holder (no registry serves the SDK): the application
 * context that init keeps, and the network check.
 */
package com.qihoo.jiasdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
