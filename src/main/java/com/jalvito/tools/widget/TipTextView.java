/*
 * Tip bar that starts hidden; showTips makes it visible and posts a hide action three seconds
 * later, and setTitleHeight shifts it down by a pixel offset.
 */
package com.jalvito.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 提示条：平时隐藏，showTips() 后在标题栏下方显示 3 秒
 */
public class TipTextView extends TextView {
    private static final long SHOW_MILLIS = 3000;

    private final Runnable hideTips = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public TipTextView(Context context) {
        this(context, null);
    }

    public TipTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
    }

    /**
     * 标题栏高度（像素）：提示条显示在它下方
     */
    public void setTitleHeight(int titleHeight) {
        // Translation moves only where the view is drawn, not its layout slot, so sibling views
        // keep their positions.
        setTranslationY(titleHeight);
    }

    public void showTips() {
        // Cancelling the pending hide first makes each call restart the three seconds, e.g. a
        // second call at 2s keeps the bar shown until 5s.
        removeCallbacks(hideTips);
        setVisibility(VISIBLE);
        postDelayed(hideTips, SHOW_MILLIS);
    }
}
