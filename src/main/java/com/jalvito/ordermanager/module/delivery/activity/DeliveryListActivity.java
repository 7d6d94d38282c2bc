/*
 * Supplies the delivery tab names and builds the page component from the application component. It
 * creates one DeliveryListFragment per tab name. The header count is read from a page only after
 * that page has loaded once.
 */
package com.jalvito.ordermanager.module.delivery.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;

import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.di.component.delivery.DeliveryListFragmentComponent;
import com.jalvito.ordermanager.di.component.delivery.DeliveryListFragmentComponentImpl;
import com.jalvito.ordermanager.module.DocumentListActivity;
import com.jalvito.ordermanager.module.delivery.fragment.DeliveryListFragment;

/**
 * 发货单列表：每个状态一页，页名即 DeliveryListFragment 的 fragmentName
 */
public class DeliveryListActivity extends DocumentListActivity<DeliveryListFragmentComponent> {
    /**
     * This order sets both the tab order and the page order. Each name also reaches its page
     * through newInstance.
     */
    static final String[] TABS = {"全部", "待发货", "已发货", "已完成"};

    public DeliveryListActivity() {
        super(TABS);
    }

    @Override
    protected DeliveryListFragmentComponent createComponent() {
        return DeliveryListFragmentComponentImpl.builder().setApplicationComponent(getApplicationComponent()).build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_list);
        ButterKnife.bind(this);
        // The views must be bound before initView, which uses them straight away.
        initView("发货单", "搜索发货单号/手机号/商品", DeliverySearchActivity.class);
    }

    @Override
    protected Fragment newPage(String tab) {
        return DeliveryListFragment.newInstance(tab);
    }

    @Override
    protected Integer loadedCount(Fragment page) {
        DeliveryListFragment list = (DeliveryListFragment) page;
        // Returning null for a page that has not loaded keeps the header count unchanged until
        // that page has loaded.
        return list.mHasLoadedOnce ? list.getOrderListSize() : null;
    }
}
