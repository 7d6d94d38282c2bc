/*
 * Vertical picker: fillItems puts the five items around currentItem into five rows, reusing each
 * row's view through the WheelViewAdapter, and lets the adapter style the middle row. A vertical
 * drag changes the item one row height at a time and slides the rows by the leftover offset; a tap
 * selects the row's item. Only changeCurrentItem notifies listeners, while setCurrentItem and data
 * changes just clamp and refill.
 */
package com.jalvito.tools.widget.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.jalvito.tools.widget.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：竖排显示当前项和上下各两项，中间一项为选中项（adapter.selectItem 收到它的View）。
 * 上下拖动一个项高换一项，点上下的项直接选中它；只有手势选中才通知 OnWheelChangedListener，
 * setCurrentItem 不通知。
 */
public class WheelView extends LinearLayout {
    private static final int VISIBLE_ITEMS = 5;
    /**
     * Middle row index, 2; item currentItem is shown there.
     */
    private static final int CENTER = VISIBLE_ITEMS / 2;

    private WheelViewAdapter adapter;
    /**
     * Kept within 0..count-1, or 0 when there are no items.
     */
    private int currentItem;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final int touchSlop;
    private final Paint linePaint = new Paint();
    /**
     * downY is where the gesture began, for the slop test; lastY is the last processed y, so each
     * move adds only its own delta to dragOffset.
     */
    private float downY;
    private float lastY;
    /**
     * Current translation of every row, kept within one item height.
     */
    private float dragOffset;
    private boolean dragging;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Data changes keep the index in range, e.g. 10 items shrinking to 4 with currentItem
            // 7 gives 3, and notify no listener.
            currentItem = clamp(currentItem);
            fillItems();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // How far a finger must move before a gesture counts as a drag rather than a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(Color.parseColor("#dddddd"));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (adapter != null) {
            // Unregistering stops the old adapter from refilling this wheel.
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = viewAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // A null adapter clamps to 0, and fillItems then removes all rows.
        currentItem = clamp(currentItem);
        fillItems();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 选中 index 项（超出范围时取最近的一项），不通知监听器
     */
    public void setCurrentItem(int index) {
        currentItem = clamp(index);
        fillItems();
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        // With no items Math.min gives -1 and Math.max lifts it to 0.
        return Math.max(0, Math.min(index, getItemsCount() - 1));
    }

    /**
     * Selects index as the user did, and tells the listeners when it changed.
     */
    private void changeCurrentItem(int index) {
        index = clamp(index);
        // The same item after clamping, e.g. a tap past the end, notifies nobody.
        if (index == currentItem) return;
        int oldItem = currentItem;
        currentItem = index;
        fillItems();
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldItem, currentItem);
        }
    }

    /**
     * Puts item currentItem-2 .. currentItem+2 in the five rows, reusing each row's old view, and
     * hands the middle row to adapter.selectItem.
     */
    private void fillItems() {
        if (adapter == null) {
            removeAllViews();
            return;
        }
        int count = getItemsCount();
        for (int row = 0; row < VISIBLE_ITEMS; row++) {
            int index = currentItem - CENTER + row;
            // Passing the row's old view lets the adapter reuse it; rows outside the data get
            // getEmptyItem.
            View old = row < getChildCount() ? getChildAt(row) : null;
            View view = index >= 0 && index < count
                    ? adapter.getItem(index, old, this) : adapter.getEmptyItem(old, this);
            // Only a different view is swapped in, removed and added at the same index so row
            // order matches item order.
            if (view != old) {
                if (old != null) {
                    removeViewAt(row);
                }
                addView(view, row);
            }
        }
        // With no items every row is empty and nothing is selected.
        if (count > 0) {
            adapter.selectItem(currentItem, getChildAt(CENTER), this);
        }
    }

    private int getItemHeight() {
        // The middle row's height stands for every row; it is 0 before layout, which disables
        // dragging.
        return getChildCount() > CENTER ? getChildAt(CENTER).getHeight() : 0;
    }

    private void setDragOffset(float offset) {
        dragOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            // Translation moves only drawing, so getTop, used by tapItemAt and the divider lines,
            // stays put while rows slide.
            getChildAt(i).setTranslationY(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Rows may handle taps themselves, so the wheel takes the gesture over only after it
        // passes touch slop; down is tracked here because onTouchEvent may never receive it.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int itemHeight = getItemHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                // Keeps an enclosing scroll container from taking over the drag.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging && itemHeight > 0) {
                    // Example with itemHeight 40 and dragOffset 10: moving 75 down gives 85, the
                    // first loop steps up two items and leaves 5. At the first or last item the
                    // loops stop and the offset is pinned to one row height.
                    float offset = dragOffset + ev.getY() - lastY;
                    lastY = ev.getY();
                    // Dragging down by a row's height brings the item above to the middle.
                    while (offset >= itemHeight && currentItem > 0) {
                        offset -= itemHeight;
                        changeCurrentItem(currentItem - 1);
                    }
                    while (offset <= -itemHeight && currentItem < getItemsCount() - 1) {
                        offset += itemHeight;
                        changeCurrentItem(currentItem + 1);
                    }
                    setDragOffset(Math.max(-itemHeight, Math.min(offset, itemHeight)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Releasing past half a row snaps one item further, e.g. offset -25 with
                    // height 40 moves to the next item; at an end clamping leaves it unchanged.
                    if (Math.abs(dragOffset) > itemHeight / 2f) {
                        changeCurrentItem(currentItem + (dragOffset > 0 ? -1 : 1));
                    }
                } else {
                    // A gesture that never passed touch slop counts as a tap.
                    tapItemAt(ev.getY());
                }
                setDragOffset(0);
                dragging = false;
                return true;
            default:
                // Cancel and any other action reset the offset without changing the item.
                setDragOffset(0);
                dragging = false;
                return true;
        }
    }

    private void tapItemAt(float y) {
        for (int row = 0; row < getChildCount(); row++) {
            View child = getChildAt(row);
            if (y >= child.getTop() && y < child.getBottom()) {
                // Row 0 means two items above currentItem; rows past the data clamp to the nearest
                // item.
                changeCurrentItem(currentItem - CENTER + row);
                return;
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getChildCount() > CENTER) {
            View center = getChildAt(CENTER);
            // Drawn after the children so the lines lie on top; based on getTop and getBottom,
            // they stay fixed while rows are translated.
            canvas.drawLine(0, center.getTop(), getWidth(), center.getTop(), linePaint);
            canvas.drawLine(0, center.getBottom(), getWidth(), center.getBottom(), linePaint);
        }
    }
}
