/*
 * Holds one menu entry: an icon resource id, a text label, and an optional click listener.
 */
package com.jalvito.commonreslib.dialog.model;

import android.view.View;

import com.jalvito.data.model.BaseModel;

public class MenuItem extends BaseModel {

    public int iconId;
    public String appName;
    public View.OnClickListener onClickListener;

    public MenuItem(int iconId, String appName) {
        // The two-argument form leaves onClickListener null, so code that reads it must check for
        // null before calling it.
        this(iconId, appName, null);
    }

    public MenuItem(int iconId, String appName, View.OnClickListener onClickListener) {
        this.iconId = iconId;
        this.appName = appName;
        this.onClickListener = onClickListener;
    }
}
