/*
 * ListView that asks to be as tall as all its rows together, so an enclosing scroll container does
 * the scrolling instead of the list.
 */
package com.jalvito.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 按全部内容高度测量的ListView，可嵌套在滚动容器中
 */
public class NoScrollListView extends ListView {
    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same as CustomExpandableListView: AT_MOST with the largest size lets every row count.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The height spec above uses Integer.MAX_VALUE >> 2 because a MeasureSpec keeps its mode
        // in the top two bits, so that is the largest size that fits; the parent's width spec
        // passes through unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
