/*
 * Stand-in for the pinned-section list of the pull-to-refresh library com.handmark.pulltorefresh (as changed for
 * this app, which no registry serves): a ListView that keeps the section row of the first shown row drawn over
 * its top while the list scrolls. The adapter says which row view types are section rows.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PinnedSectionListView extends ListView {
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    private View pinnedView;
    private int pinnedType = -1;

    public PinnedSectionListView(Context context) {
        super(context);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ListAdapter adapter = getAdapter();
        if (!(adapter instanceof PinnedSectionListAdapter) || getChildCount() == 0) return;
        PinnedSectionListAdapter sections = (PinnedSectionListAdapter) adapter;
        int position = getFirstVisiblePosition();
        while (position >= 0 && position < adapter.getCount()
                && !sections.isItemViewTypePinned(adapter.getItemViewType(position))) position--;
        // The section row itself in full view at the top needs no copy over it.
        if (position < 0 || position >= adapter.getCount() || (position == getFirstVisiblePosition() && getChildAt(0).getTop() >= 0))
            return;
        int type = adapter.getItemViewType(position);
        pinnedView = adapter.getView(position, type == pinnedType ? pinnedView : null, this);
        pinnedType = type;
        pinnedView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        pinnedView.layout(0, 0, getWidth(), pinnedView.getMeasuredHeight());
        pinnedView.draw(canvas);
    }
}
