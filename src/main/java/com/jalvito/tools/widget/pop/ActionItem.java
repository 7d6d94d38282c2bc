/*
 * Immutable value for one QuickAction entry, holding an id, a title and an icon that may be null,
 * all fixed in the constructor.
 */
package com.jalvito.tools.widget.pop;

import android.graphics.drawable.Drawable;

/**
 * QuickAction 中的一项：编号、文字和可为 null 的图标
 */
public class ActionItem {
    private final int actionId;
    private final String title;
    private final Drawable icon;

    public ActionItem(int actionId, String title, Drawable icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
