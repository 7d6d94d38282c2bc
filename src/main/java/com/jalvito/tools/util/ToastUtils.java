/*
 * Shows short platform toasts for a given context, or for the static application when none is
 * passed, so that field must be set before showToast(String) is used. The icon variant builds a
 * CostomToast for an activity.
 */
package com.jalvito.tools.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.jalvito.tools.widget.dialog.CostomToast;

/**
 * des: Toast工具
 */
public class ToastUtils {
    /**
     * Set once the app starts; showToast(String) shows through it.
     */
    public static Application application;

    public static void showToast(String text) {
        showToast(application, text);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 带图标的Toast
     */
    public static void showTOASTBTN(String text, int iconRes, Activity activity) {
        CostomToast.create(activity).setIcon(iconRes).setMessage(text).show();
    }
}
