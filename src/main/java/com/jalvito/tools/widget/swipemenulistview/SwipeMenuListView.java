/*
 * ListView subclass that declares only the three standard view constructors, each passed straight
 * to ListView, so it behaves exactly as ListView.
 */
package com.jalvito.tools.widget.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 列表（侧滑菜单的代码未给出，按普通ListView工作）
 */
public class SwipeMenuListView extends ListView {

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
