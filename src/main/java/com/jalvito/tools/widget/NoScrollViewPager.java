/*
 * ViewPager whose swipe paging can be switched off: with canScroll false both touch hooks return
 * false before ViewPager sees the event, while page changes made in code still work.
 */
package com.jalvito.tools.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * setCanScroll(false) 后不能用手势翻页，setCurrentItem 仍然有效
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * Starts true, so the pager swipes normally until setCanScroll(false) is called.
     */
    private boolean canScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so when disabled ViewPager's own touch handling is skipped
        // entirely, not merely its result ignored.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
