package com.jalvito.replenish.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.di.HasComponent;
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
public class OrderGoodActivity extends BaseActivity implements HasComponent<OrderGoodComponent> {

    private OrderGoodComponent mComponent;
    private OrderMainFragment mMainFragment;
    private Fragment mSearchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mComponent = OrderGoodComponentImpl.builder().module(new ActivityModule(this)).applicationComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_good);
        mMainFragment = new OrderMainFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_order_content, mMainFragment).commit();
    }

    @Override
    public OrderGoodComponent getComponent() {
        return mComponent;
    }

    /**
     * Opens the product search; with openQr the scanner opens at once.
     */
    public void showSearchFragment(boolean openQr) {
        if (mSearchFragment != null) {
            return;
        }
        mSearchFragment = new OrderSearchFragment();
        Bundle args = new Bundle();
        args.putBoolean(OrderSearchFragment.OPEN_QR, openQr);
        mSearchFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_order_search, mSearchFragment).commit();
    }

    public void hideSearchFragment() {
        if (mSearchFragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().remove(mSearchFragment).commit();
        mSearchFragment = null;
        mMainFragment.showSearchButton();
    }

    @Override
    public void onBackPressed() {
        if (mSearchFragment != null) {
            hideSearchFragment();
        } else {
            super.onBackPressed();
        }
    }
}
