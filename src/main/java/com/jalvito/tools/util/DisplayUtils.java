/*
 * Converts between dp, sp and pixels using the display metrics of the context's resources, and
 * reads the screen size in pixels from the same metrics.
 */
package com.jalvito.tools.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * des: 尺寸换算，结果四舍五入为整像素
 */
public class DisplayUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity also follows the user's font-size setting, so the same sp value yields
        // more pixels when that setting is larger.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 屏幕宽高，[0] 宽，[1] 高，单位像素
     */
    public static int[] getScreenWidthAndHight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
