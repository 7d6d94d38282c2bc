/*
 * LinearLayout subclass that declares only the three standard view constructors and passes each
 * straight to LinearLayout, so it lays out and handles touches exactly as a plain LinearLayout.
 */
package com.jalvito.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 输入区域的容器
 */
public class ListenerInputView extends LinearLayout {

    public ListenerInputView(Context context) {
        super(context);
    }

    public ListenerInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListenerInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
