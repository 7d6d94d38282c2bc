/*
 * Sets the spacing around each cell of the picture grid. Every item gets a bottom gap of space.
 * Rows that the adapter reports as headers get no left inset and all other items get 30 pixels.
 */
package com.jalvito.checkstore.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The constructor always replaces this default.
     */
    private int space = 30;
    private TimerScreenAdapter mAdapter;

    public SpaceItemDecoration(int space, TimerScreenAdapter adapter) {
        this.space = space;
        mAdapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Without an adapter no offsets are set.
        if (mAdapter == null) {
            return;
        }

        // A view that is being removed can report −1, which is never a header, so it gets the
        // content inset.
        int dataIndex = parent.getChildAdapterPosition(view);
        if (mAdapter.isHeadLine(dataIndex)) {
            outRect.set(0, 0, 0, space);
        } else {
            outRect.set(30, 0, 0, space);
        }


    }
}
