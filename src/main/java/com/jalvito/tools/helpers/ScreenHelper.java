/*
 * Caches screen metrics in static fields. initScreenSize reads the display size through
 * WindowManager, asks getStatusBarHeight for the status bar height, and stores the difference as
 * viewHeight. The fields stay 0 until initScreenSize runs with a non-null Application, and every
 * caller reads the same shared values.
 */
package com.jalvito.tools.helpers;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.jalvito.tools.util.LogUtils;

/**
 * des: 屏幕帮助类
 */

public class ScreenHelper {
    public static int screenHeight;//屏幕高度
    public static int screenWidth;//屏幕宽度
    public static int barHeight;//状态栏高度
    public static int viewHeight;//screenHeight - barHeight;

    public static void initScreenSize(Application application){
        if(application==null) return;
        WindowManager windowManager= (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics=new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        screenHeight=outMetrics.heightPixels;
        screenWidth=outMetrics.widthPixels;
        barHeight=getStatusBarHeight(application);
        // Example: a height of 1920 pixels with a 63-pixel bar gives a viewHeight of 1857.
        viewHeight=screenHeight-barHeight;
        LogUtils.i("","----------->screenWidth="+screenWidth);
        LogUtils.i("","----------->screenHeight="+screenHeight);
        LogUtils.i("","----------->barHeight="+barHeight);
        LogUtils.i("","----------->viewHeight="+viewHeight);
    }

    public static int getStatusBarHeight(Application application) {
        if(application==null) return 0;
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when the name is not found, so the result then stays 0.
        int resourceId = application.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = application.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
