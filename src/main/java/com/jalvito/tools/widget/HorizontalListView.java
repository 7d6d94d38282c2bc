/*
 * Shows an adapter's items as a single row of child views laid out left to right, scrolls the row
 * by dragging, and turns taps into item clicks. setAdapter and each data change run fillViews,
 * which rebuilds the children and requests a layout. onMeasure then gives each child its natural
 * width, and onLayout places the children side by side and clamps the scroll offset.
 * onInterceptTouchEvent and onTouchEvent share downX, lastX and dragging: a move past touchSlop
 * becomes a drag that calls scrollTo, while a release without one hit-tests the children and fires
 * performItemClick.
 */
package com.jalvito.tools.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 横向列表：每个数据一个子View，从左到右排开，可左右拖动；点一项回调 OnItemClickListener
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /**
     * The distance in pixels a finger must move horizontally before a gesture counts as a drag
     * rather than a tap.
     */
    private final int touchSlop;
    /**
     * downX is where the gesture began, used for the slop test; lastX is the previous x, and its
     * difference to the current x is the scroll step.
     */
    private float downX;
    private float lastX;
    /**
     * Either touch handler sets this once the slop is crossed; while it is true, a release fires
     * no click.
     */
    private boolean dragging;

    /**
     * Both a change and an invalidation rerun fillViews over every adapter position.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillViews();
        }

        @Override
        public void onInvalidated() {
            fillViews();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is detached first so its later changes no longer rebuild this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // A null adapter gives a count of 0, so all children are removed.
        fillViews();
    }

    /**
     * Rebuilds the children from the adapter, reusing the old child at each position.
     */
    private void fillViews() {
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            // The child already at position i is offered as the view to convert; if the adapter
            // returns it, nothing is removed or re-added.
            View child = adapter.getView(i, old, this);
            if (child != old) {
                if (old != null) {
                    removeViewInLayout(old);
                }
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    // Children without params take their natural width and the list's full height.
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                // The InLayout variants skip a layout request per child; a single requestLayout
                // follows after the loop.
                addViewInLayout(child, i, params, true);
            }
        }
        if (getChildCount() > count) {
            // Children beyond the new count are dropped: 5 children and a count of 3 remove those
            // at positions 3 and 4.
            removeViewsInLayout(count, getChildCount() - count);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children get unlimited width, so WRAP_CONTENT and MATCH_PARENT (both negative) measure
        // at their natural width; only an explicit width is exact.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                    getPaddingTop() + getPaddingBottom(), params.height);
            child.measure(params.width >= 0
                    ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY) : childWidthSpec, childHeightSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        // The list is as tall as its tallest child plus vertical padding: children of 40 and 60
        // with 8 pixels of padding each give 76, which resolveSize then fits to the parent's spec.
        height += getPaddingTop() + getPaddingBottom();
        // The width is whatever the parent offers; wider content is reached by scrolling.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            // Children sit edge to edge with no spacing, so each left edge is the padding plus the
            // widths before it.
            x += child.getMeasuredWidth();
        }
        // Re-clamping after every layout keeps the offset valid when the content shrinks, for
        // example after fewer items arrive.
        scrollTo(clampScroll(getScrollX()), 0);
    }

    private int clampScroll(int scrollX) {
        // The content extends to the last child's right edge plus the right padding.
        int contentRight = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight() + getPaddingRight();
        // Content 300 wide in a view 200 wide allows scrollX from 0 to 100; content narrower than
        // the view allows no scroll.
        int max = Math.max(0, contentRight - getWidth());
        return Math.max(0, Math.min(scrollX, max));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a horizontal move beyond the slop is taken over, so taps still reach the
                // children. lastX is reset here so scrolling starts from the crossing point
                // without a jump.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                }
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                // Claiming DOWN is what makes the view receive the moves and the release that
                // follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger left raises scrollX: with lastX 200 and x 180, the content
                    // scrolls 20 pixels further, clamped to the valid range.
                    scrollTo(clampScroll(getScrollX() + (int) (lastX - ev.getX())), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // Adding scrollX converts the touch point to content coordinates, which is
                    // what the children's bounds use: with scrollX 100, a tap at 50 becomes 150
                    // and hits a child spanning 120 to 240.
                    clickItemAt(ev.getX() + getScrollX(), ev.getY());
                    if (clickListener != null) {
                        // The whole-list listener is notified as well, after any item click.
                        performClick();
                    }
                }
                dragging = false;
                return true;
            default:
                // Other actions, such as a cancel, end the drag without a click.
                dragging = false;
                return true;
        }
    }

    private OnClickListener clickListener;

    private void clickItemAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The first child containing the point wins; taps in the padding or past the last
            // child hit nothing.
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                playSoundEffect(SoundEffectConstants.CLICK);
                // Reports position i and the adapter's id for it to the OnItemClickListener.
                performItemClick(child, i, adapter.getItemId(i));
                return;
            }
        }
    }

    /** A click listener on the whole list (an AdapterView refuses one) is told of each tap. */
    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
        // The view is clickable only while a listener is set.
        setClickable(l != null);
    }

    @Override
    public boolean performClick() {
        if (clickListener == null) {
            return super.performClick();
        }
        clickListener.onClick(this);
        return true;
    }

    @Override
    public View getSelectedView() {
        // This list has no selection, so no item is ever reported as selected.
        return null;
    }

    @Override
    public void setSelection(int position) {
    }
}
