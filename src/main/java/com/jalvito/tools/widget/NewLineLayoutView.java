/*
 * FlowLayout that wraps its children into rows exactly as FlowLayout does, only fixing both the
 * gap between neighbors on a row and the gap between rows at 8dp.
 */
package com.jalvito.tools.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jalvito.tools.util.DisplayUtils;
import com.jalvito.tools.widget.flowlayout.FlowLayout;

/**
 * 自动换行的容器，排列同 FlowLayout；加入的标签之间留 8dp 间距
 */
public class NewLineLayoutView extends FlowLayout {
    private static final float SPACING_DP = 8;

    public NewLineLayoutView(Context context) {
        this(context, null);
    }

    public NewLineLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewLineLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converted once at construction through DisplayUtils.dip2px, so the pixel gap follows
        // screen density, about 16px at density 2.
        horizontalSpacing = verticalSpacing = DisplayUtils.dip2px(context, SPACING_DP);
    }
}
