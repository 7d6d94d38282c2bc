package refresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.scroll.ScrollUtils;

/**
 * A TwinklingRefreshLayout that also loads the next page by itself when its list is scrolled down to
 * the last row. While the owner reports a load running (setLoadData(true)) no further load starts;
 * finishRefreshAndLoadmore ends both gestures and the load.
 */
public class AutoLoadRefreshLayout extends TwinklingRefreshLayout {
    private boolean loadData;

    public AutoLoadRefreshLayout(Context context) {
        super(context);
    }

    public AutoLoadRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLoadRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshListener(final RefreshListener listener) {
        super.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                listener.onRefresh(refreshLayout);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                listener.onLoadMore(refreshLayout);
            }
        });
    }

    @Override
    public void startLoadMore() {
        if (!loadData) {
            super.startLoadMore();
        }
    }

    /** True while the owner loads a page: no other load starts meanwhile. */
    public void setLoadData(boolean loadData) {
        this.loadData = loadData;
    }

    /** No pull-down refresh: the header never shows. */
    public void setHeaderViewGone() {
        setEnableRefresh(false);
    }

    public void finishRefreshAndLoadmore() {
        loadData = false;
        finishRefreshing();
        finishLoadmore();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && ScrollUtils.isAtBottom(recyclerView)) {
                        startLoadMore();
                    }
                }
            });
        }
    }
}
