/*
 * Hosts the ordering screens. onCreate places an OrderMainFragment in fl_order_content, and
 * showSearchFragment opens an OrderSearchFragment in fl_order_search through the base class's
 * showSearch. When the search closes, the main fragment shows its search button again.
 */
package com.jalvito.replenish.activity;

import android.os.Bundle;

import com.jalvito.commonreslib.activity.SearchPanelActivity;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.replenish.R;
import com.jalvito.replenish.component.OrderGoodComponent;
import com.jalvito.replenish.component.OrderGoodComponentImpl;
import com.jalvito.replenish.fragment.OrderMainFragment;
import com.jalvito.replenish.fragment.OrderSearchFragment;

/**
 * 订货: the ordering screens of the chosen meeting (reserve, order, statistics), and the product
 * search over them while searching.
 */
public class OrderGoodActivity extends SearchPanelActivity<OrderGoodComponent> {
    /**
     * Kept so onSearchClosed can reach the fragment placed in onCreate.
     */
    private OrderMainFragment mMainFragment;

    @Override
    protected OrderGoodComponent createComponent() {
        // Builds the DI component from an ActivityModule and the application component.
        return OrderGoodComponentImpl.builder().module(new ActivityModule(this)).applicationComponent(getApplicationComponent()).build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_good);
        mMainFragment = new OrderMainFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_order_content, mMainFragment).commit();
    }

    /**
     * Opens the product search; with openQr the scanner opens at once.
     */
    public void showSearchFragment(boolean openQr) {
        Bundle args = new Bundle();
        args.putBoolean(OrderSearchFragment.OPEN_QR, openQr);
        showSearch(R.id.fl_order_search, new OrderSearchFragment(), args);
    }

    @Override
    protected void onSearchClosed() {
        mMainFragment.showSearchButton();
    }
}
