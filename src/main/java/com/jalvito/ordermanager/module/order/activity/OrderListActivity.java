package com.jalvito.ordermanager.module.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.di.HasComponent;
import com.jalvito.ordermanager.AppResourceIds;
import com.jalvito.ordermanager.di.component.order.OrderListFragmentComponent;
import com.jalvito.ordermanager.di.component.order.OrderListFragmentComponentImpl;
import com.jalvito.ordermanager.module.order.fragment.OrderListFragment;
import com.jalvito.tools.widget.CustomLinearLayout;

/**
 * 订单列表：每个状态一页，页名即 OrderListFragment 的 fragmentName
 */
public class OrderListActivity extends BaseActivity implements HasComponent<OrderListFragmentComponent> {
    static final String[] TABS = {"全部", "待付款", "待审核", "备货中", "待取货", "已取货", "已完成", "已关闭", "退货中"};

    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    TextView orderSearch;
    LinearLayout llOrderManagermentSearch;
    TabLayout tlOrderHeader;
    TextView tvOrderCount;
    ViewPager vpOrderDetail;
    CustomLinearLayout llContainer;

    private OrderListFragmentComponent component;
    private final OrderListFragment[] fragments = new OrderListFragment[TABS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        component = OrderListFragmentComponentImpl.builder().setApplicationComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.LayoutIds.activity_order_list);
        ButterKnife.bind(this);
        includeTitleTextView.setText("订单");
        orderSearch.setText("搜索订单号/手机号/商品");
        llOrderManagermentSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderListActivity.this, OrderSearchActivity.class));
            }
        });
        vpOrderDetail.setOffscreenPageLimit(TABS.length);
        vpOrderDetail.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                fragments[position] = (OrderListFragment) OrderListFragment.newInstance(TABS[position]);
                return fragments[position];
            }

            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TABS[position];
            }
        });
        tlOrderHeader.setupWithViewPager(vpOrderDetail);
        vpOrderDetail.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                llContainer.currentPosition = position;
                if (fragments[position] != null && fragments[position].mHasLoadedOnce) {
                    setOrderCount(fragments[position].getOrderListSize());
                }
            }
        });
    }

    @Override
    public OrderListFragmentComponent getComponent() {
        return component;
    }

    public void setOrderCount(int count) {
        tvOrderCount.setText(String.format("共%d单", count));
    }
}
