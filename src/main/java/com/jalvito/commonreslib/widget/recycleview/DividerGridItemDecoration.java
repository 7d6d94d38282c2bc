/*
 * Puts the theme's list divider after every grid cell. getItemOffsets reserves a strip to the
 * right of and below each child, and onDraw paints the divider into those strips. The divider's
 * intrinsic height is the thickness for both strips.
 */
package com.jalvito.commonreslib.widget.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线: the theme's list divider below and to the right of each cell of a grid.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public DividerGridItemDecoration(Context context) {
        divider = DividerItemDecoration.listDivider(context);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        // At least 1 pixel, so a divider with no intrinsic height, such as a colour drawable
        // reporting -1, still shows.
        int size = Math.max(1, divider.getIntrinsicHeight());
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom strip runs size pixels past the right edge so it fills the corner where
            // it meets the right strip.
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size);
            divider.draw(c);
            divider.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Without a divider no space is reserved, matching onDraw drawing nothing.
        int size = divider == null ? 0 : Math.max(1, divider.getIntrinsicHeight());
        outRect.set(0, 0, size, size);
    }
}
