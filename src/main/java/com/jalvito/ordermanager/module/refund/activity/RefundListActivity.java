/*
 * Shows refund documents as tabbed pages, one per entry in TABS. It builds its dependency
 * component from the application component, sets up the title and the search entry that opens
 * RefundSearchActivity, and hands each tab name to a new RefundListFragment. The base activity
 * asks loadedCount for each page's count.
 */
package com.jalvito.ordermanager.module.refund.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;

import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.di.component.refund.RefundListFragmentComponent;
import com.jalvito.ordermanager.di.component.refund.DaggerRefundListFragmentComponent;
import com.jalvito.ordermanager.module.DocumentListActivity;
import com.jalvito.ordermanager.module.refund.fragment.RefundListFragment;

/**
 * 退货退款单列表：每个状态一页，页名即 RefundListFragment 的 fragmentName
 */
public class RefundListActivity extends DocumentListActivity<RefundListFragmentComponent> {
    static final String[] TABS = {"全部", "退货中", "已退款"};

    /**
     * The tab names go to the base class at construction, before onCreate runs.
     */
    public RefundListActivity() {
        super(TABS);
    }

    @Override
    protected RefundListFragmentComponent createComponent() {
        return DaggerRefundListFragmentComponent.builder().applicationComponent(getApplicationComponent()).build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_list);
        ButterKnife.bind(this);
        initView("退货退款单", "搜索退货单号/商品", RefundSearchActivity.class);
    }

    @Override
    protected Fragment newPage(String tab) {
        return RefundListFragment.newInstance(tab);
    }

    /**
     * Returns null, not 0, for a page that has not finished a first load, so an unloaded page is
     * not mistaken for an empty one.
     */
    @Override
    protected Integer loadedCount(Fragment page) {
        RefundListFragment list = (RefundListFragment) page;
        return list.mHasLoadedOnce ? list.getOrderListSize() : null;
    }
}
