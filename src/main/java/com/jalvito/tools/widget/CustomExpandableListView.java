/*
 * Measures the list against a near-unlimited AT_MOST height so it reports the full height of all
 * its rows, letting it sit inside a scrolling parent.
 */
package com.jalvito.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * 按全部内容高度测量，使ExpandableListView可嵌套在滚动容器中
 */

public class CustomExpandableListView extends ExpandableListView {
    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The shift keeps the size within the 30 size bits of a MeasureSpec, because the top two
        // bits hold the mode.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
