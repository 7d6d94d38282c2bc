/*
 * Stand-in for the pull-to-refresh library com.handmark.pulltorefresh (Android-PullToRefresh as changed for this
 * app, which no registry serves): the list. Besides pull to refresh (PullToRefreshBase), it loads the next page by
 * itself: once the last row of a list of at least one page shows, it calls the OnLoadNextPageListener, once, until
 * the caller ends the load with onRefreshComplete. onRefreshComplete(true) says no page is left, so the end of
 * the list loads nothing more until a later onRefreshComplete(false).
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    public interface OnLoadNextPageListener {
        void onLoadNextPage();
    }

    private OnLoadNextPageListener loadNextPageListener;
    private int pageSize;
    private boolean loading;
    private boolean noMoreData;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (loadNextPageListener != null && !loading && !noMoreData && totalItemCount > 0
                        && totalItemCount >= pageSize && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loading = true;
                    showLoadingFooter();
                    loadNextPageListener.onLoadNextPage();
                }
            }
        });
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return withHeader(new ListView(context));
    }

    /** The library's pull header stands as the list's first row (not selectable), so rows count from 1. */
    static <L extends ListView> L withHeader(L list) {
        list.addHeaderView(new FrameLayout(list.getContext()), null, false);
        return list;
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView list = getRefreshableView();
        return list.getChildCount() == 0 || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= 0);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView list = getRefreshableView();
        int count = list.getCount();
        return count == 0 || (list.getLastVisiblePosition() == count - 1
                && list.getChildAt(list.getChildCount() - 1).getBottom() <= list.getHeight());
    }

    /** Loads the next page through the listener when the end of a list of at least pageSize rows shows. */
    public void setOnLoadNextPageListener(OnLoadNextPageListener listener, int pageSize) {
        loadNextPageListener = listener;
        this.pageSize = pageSize;
    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        loading = false;
    }

    /** Ends the refresh or load; noMoreData says that the last page is loaded. */
    public void onRefreshComplete(boolean noMoreData) {
        this.noMoreData = noMoreData;
        onRefreshComplete();
    }

    /** Ends the refresh or load and leaves unchanged whether pages are left. */
    public void onRefreshComplete2() {
        onRefreshComplete();
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    /** Moves the view into this list's frame, where it shows in place of the list while the list is empty. */
    public void setEmptyView(View emptyView) {
        if (emptyView.getParent() != wrapper) {
            if (emptyView.getParent() != null) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            wrapper.addView(emptyView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        getRefreshableView().setEmptyView(emptyView);
    }
}
