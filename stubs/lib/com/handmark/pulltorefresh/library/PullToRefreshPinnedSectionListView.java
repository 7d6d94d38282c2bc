/*
 * Stand-in for the pull-to-refresh library com.handmark.pulltorefresh (as changed for this app, which no registry
 * serves): the pull-to-refresh list whose refreshable view is a PinnedSectionListView.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshPinnedSectionListView extends PullToRefreshListView {
    public PullToRefreshPinnedSectionListView(Context context) {
        this(context, null);
    }

    public PullToRefreshPinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return PullToRefreshListView.withHeader(new PinnedSectionListView(context));
    }
}
