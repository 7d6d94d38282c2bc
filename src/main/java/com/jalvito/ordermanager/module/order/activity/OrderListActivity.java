/*
 * Order list screen: a tabbed page holder that hands its status labels to the base list activity,
 * builds one OrderListFragment per label and reports each page's loaded order count back to the
 * base. The base also gets a component factory and, once the layout is bound, the title, the
 * search hint and the search screen to open.
 */
package com.jalvito.ordermanager.module.order.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;

import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.di.component.order.OrderListFragmentComponent;
import com.jalvito.ordermanager.di.component.order.OrderListFragmentComponentImpl;
import com.jalvito.ordermanager.module.DocumentListActivity;
import com.jalvito.ordermanager.module.order.fragment.OrderListFragment;

/**
 * 订单列表：每个状态一页，页名即 OrderListFragment 的 fragmentName
 */
public class OrderListActivity extends DocumentListActivity<OrderListFragmentComponent> {
    /**
     * Order matters: each label becomes one page, and the same string is passed to
     * OrderListFragment.newInstance as that page's name.
     */
    static final String[] TABS = {"全部", "待付款", "待审核", "备货中", "待取货", "已取货", "已完成", "已关闭", "退货中"};

    public OrderListActivity() {
        super(TABS);
    }

    @Override
    protected OrderListFragmentComponent createComponent() {
        return OrderListFragmentComponentImpl.builder().setApplicationComponent(getApplicationComponent()).build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        initView("订单", "搜索订单号/手机号/商品", OrderSearchActivity.class);
    }

    @Override
    protected Fragment newPage(String tab) {
        return OrderListFragment.newInstance(tab);
    }

    @Override
    protected Integer loadedCount(Fragment page) {
        OrderListFragment list = (OrderListFragment) page;
        // Returns null until the fragment has loaded once, so an unloaded page can be told apart
        // from a loaded page with zero orders.
        return list.mHasLoadedOnce ? list.getOrderListSize() : null;
    }
}
