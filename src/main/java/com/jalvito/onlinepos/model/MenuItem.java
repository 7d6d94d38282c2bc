package com.jalvito.onlinepos.model;

import android.view.View;

import com.jalvito.data.model.BaseModel;

/**
 * Describes a menu entry by icon resource id and app name, with an optional click listener that
 * the two-argument constructor leaves null.
 */
public class MenuItem extends BaseModel {

    public int iconId;

    public String appName;

    public View.OnClickListener onClickListener;


    public MenuItem(int iconId, String appName) {
        this(iconId, appName, null);
    }

    public MenuItem(int iconId, String appName, View.OnClickListener onClickListener) {
        this.iconId = iconId;
        this.appName = appName;
        this.onClickListener = onClickListener;
    }
}
