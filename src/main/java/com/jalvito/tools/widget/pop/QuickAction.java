/*
 * Builds a popup menu in code: the constructor wraps a padded LinearLayout in a focusable
 * PopupWindow, each addActionItem appends a white centered TextView for one ActionItem, and show
 * drops the popup below the given anchor, where a touch outside closes it.
 */
package com.jalvito.tools.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvito.tools.util.DisplayUtils;

/**
 * 锚定在某个View下方的小弹窗，逐项显示 ActionItem；点弹窗外关闭
 */
public class QuickAction {
    private final Context context;
    private final PopupWindow popupWindow;
    private final LinearLayout container;

    /**
     * @param orientation LinearLayout.HORIZONTAL (0) 横排，LinearLayout.VERTICAL (1) 竖排
     */
    public QuickAction(Context context, int orientation) {
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(orientation);
        int padding = dp(8);
        container.setPadding(padding, padding, padding, padding);
        container.setBackgroundColor(Color.parseColor("#cc000000"));
        // WRAP_CONTENT sizes the popup to its items; the final true makes it focusable, so it
        // receives key events such as back.
        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is what lets PopupWindow dismiss on outside touches; a transparent
        // one leaves the container's own color visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public void addActionItem(ActionItem item) {
        TextView view = new TextView(context);
        view.setText(item.getTitle());
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(8), dp(4), dp(8), dp(4));
        if (item.getIcon() != null) {
            // The icon sits left of the title at its intrinsic size; items without one show text
            // only.
            view.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
            view.setCompoundDrawablePadding(dp(4));
        }
        container.addView(view);
    }

    public void show(View anchor) {
        // Places the popup's top-left corner at the anchor's bottom-left corner.
        popupWindow.showAsDropDown(anchor);
    }

    private int dp(float value) {
        return DisplayUtils.dip2px(context, value);
    }
}
