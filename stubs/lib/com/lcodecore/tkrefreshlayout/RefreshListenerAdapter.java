/*
 * Stand-in for TwinklingRefreshLayout's listener (com.lcodecore:tkrefreshlayout), which no registry
 * serves: told when the layout starts a refresh or a load-more.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
