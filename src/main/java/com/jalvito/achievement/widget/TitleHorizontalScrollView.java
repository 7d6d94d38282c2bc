/*
 * A horizontal scroll view that records its latest scroll offsets and passes every change to any
 * number of listeners, in the order they were added. getScroll returns the live two-element array,
 * with the left offset at index 0 and the top offset at index 1, and each scroll change overwrites
 * it.
 */
package com.jalvito.achievement.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.jalvito.achievement.interfaces.OnHorizontalScrollViewChangedListener;

import java.util.ArrayList;
import java.util.List;

public class TitleHorizontalScrollView extends HorizontalScrollView {
    /**
     * Both entries are zero until the first scroll change.
     */
    private int[] scroll = new int[2];

    public int[] getScroll() {
        return scroll;
    }

    public TitleHorizontalScrollView(Context context) {
        super(context);
    }

    private List<OnHorizontalScrollViewChangedListener> list = new ArrayList<>();

    public TitleHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnHorizontalScrollViewChangeListener(OnHorizontalScrollViewChangedListener listener) {
        // Duplicates and nulls are accepted: a listener added twice is called twice, and nulls are
        // skipped when changes are passed on.
        list.add(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The offsets are stored before any listener is called, so a listener that reads getScroll
        // sees the new values.
        scroll[0] = l;
        scroll[1] = t;
        for (OnHorizontalScrollViewChangedListener listener : list) {
            if (listener != null) {
                listener.onScrollChanged(l, t, oldl, oldt);
            }
        }
    }
}
