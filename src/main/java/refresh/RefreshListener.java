package refresh;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * What an AutoLoadRefreshLayout tells its owner: a pull-down refresh, or a load of the next page.
 */
public interface RefreshListener {
    void onRefresh(TwinklingRefreshLayout refreshLayout);

    void onLoadMore(TwinklingRefreshLayout refreshLayout);
}
