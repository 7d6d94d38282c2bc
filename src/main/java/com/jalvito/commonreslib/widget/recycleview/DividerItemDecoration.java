/*
 * Draws one divider per child along a RecyclerView and reserves the same space through
 * getItemOffsets. The drawable comes from the caller or, by default, from the theme's
 * android:listDivider. listDivider is also used by the grid decoration. With no drawable, both
 * onDraw and getItemOffsets do nothing.
 */
package com.jalvito.commonreslib.widget.recycleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线: the divider (the theme's list divider unless one is given) after each row of a vertical list
 * (orientation 1), or after each column of a horizontal one (0).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Orientation values. Any value other than 1 is treated as horizontal.
     */
    private static final int HORIZONTAL_LIST = 0;
    private static final int VERTICAL_LIST = 1;

    private final Drawable divider;
    private final int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        this(context, listDivider(context), orientation);
    }

    public DividerItemDecoration(Context context, Drawable divider, int orientation) {
        this.divider = divider;
        this.orientation = orientation;
    }

    /**
     * Reads android:listDivider from the context's theme and gives null when the theme has none.
     * The TypedArray is recycled after use, as the platform expects.
     */
    static Drawable listDivider(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable divider = a.getDrawable(0);
        a.recycle();
        return divider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL_LIST) {
                // The row divider starts past the child's bottom margin and spans the list's width
                // inside its padding.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                // The column divider starts past the child's right margin and spans the list's
                // height inside its padding.
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        // The offset equals the drawable's thickness along the list, so each divider has room
        // after its child.
        if (orientation == VERTICAL_LIST) outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        else outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
    }
}
