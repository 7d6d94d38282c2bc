package com.jalvito.challenge.module.me;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Non-scrolling grid; see onMeasure.
 */
public class MeFragmentGridView extends GridView {
    public MeFragmentGridView(Context context) {
        super(context);
    }

    public MeFragmentGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeFragmentGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
     * size that fits.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with a very large AT_MOST height so every row is laid out (e.g. inside a scroll view)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
