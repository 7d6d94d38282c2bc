/*
 * ScrollView that reports every scroll position change to one optional listener; onScrollChanged
 * first lets ScrollView update itself, then forwards the new and previous offsets unchanged.
 */
package com.jalvito.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的ScrollView
 */
public class Myscrollview extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(int x, int y, int oldx, int oldy);
    }

    /**
     * At most one listener is held; a later setScrollViewListener call replaces it, and null stops
     * the callbacks.
     */
    private ScrollViewListener scrollViewListener;

    public Myscrollview(Context context) {
        super(context);
    }

    public Myscrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Myscrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The null check lets the view scroll with no listener set; x and y are the new scroll
        // offsets in pixels, oldx and oldy the previous ones.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(x, y, oldx, oldy);
        }
    }
}
