/*
 * Moves only the last child, through translationX, so the first child's layout never changes; the
 * open distance is read from the first child's width. Touch handling takes over a gesture once the
 * finger moves more than 24 px sideways from where it went down. On release it opens on a leftward
 * drag and closes otherwise. The child does not follow the finger during the drag.
 */
package com.jalvito.commonreslib.widget.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 侧滑布局: the last child lies over the first one; open slides it left to show the first one's width, close
 * slides it back. A horizontal drag does the same unless the drag is locked.
 */
public class SwipeRevealLayout extends FrameLayout {
    private boolean lockDrag;
    private float downX;

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public void open(boolean animation) {
        slide(-secondaryWidth(), animation);
    }

    public void close(boolean animation) {
        slide(0, animation);
    }

    private int secondaryWidth() {
        // With fewer than two children there is nothing to reveal, so the width is 0.
        if (getChildCount() < 2) return 0;
        View secondary = getChildAt(0);
        // Before the first layout the width is 0, so the child is measured unconstrained and its
        // measured width is used instead.
        if (secondary.getWidth() == 0) secondary.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        return secondary.getWidth() != 0 ? secondary.getWidth() : secondary.getMeasuredWidth();
    }

    private void slide(float x, boolean animation) {
        if (getChildCount() < 2) return;
        View main = getChildAt(getChildCount() - 1);
        if (animation) main.animate().translationX(x).start();
        else main.setTranslationX(x);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The down position is recorded here, before any child takes the gesture. It is the
        // reference for both the 24 px threshold and the direction on release.
        if (event.getAction() == MotionEvent.ACTION_DOWN) downX = event.getX();
        return !lockDrag && event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > 24;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (event.getX() < downX) open(true);
            else close(true);
        }
        // Returning true keeps the gesture coming here until ACTION_UP.
        return true;
    }
}
