/*
 * Stand-in for the swipe-back library com.yang.swipeback.library, which no registry serves: the
 * base activity of the swipe-back pages (an AppCompatActivity). No gesture is drawn or tracked:
 * swipe-back can be switched off and a page may say it is not transparent, and nothing more.
 */
package com.yang.swipeback.library;

import android.support.v7.app.AppCompatActivity;

public abstract class SwipeBackActivityImpl extends AppCompatActivity implements ISwipeBackActivity {
    /** Kept only: with no gesture, nothing swipes either way. */
    private boolean swipeBackEnable = true;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    /** Whether the page would show the one below it while swiped; pages that never swipe say false. */
    public boolean isTransparent() {
        return true;
    }
}
