/*
 * Subclass of CustomLinearLayout that declares only the three standard view constructors, each
 * handing its arguments unchanged to the superclass, so all of its behavior comes from
 * CustomLinearLayout.
 */
package com.jalvito.tools.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 与 CustomLinearLayout 相同：第一页时拦截从左边缘按下的触摸
 */
public class InterceptLinearLayout extends CustomLinearLayout {

    public InterceptLinearLayout(Context context) {
        super(context);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
