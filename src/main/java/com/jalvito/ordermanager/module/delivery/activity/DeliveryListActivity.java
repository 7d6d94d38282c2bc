package com.jalvito.ordermanager.module.delivery.activity;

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
import com.jalvito.ordermanager.di.component.delivery.DeliveryListFragmentComponent;
import com.jalvito.ordermanager.di.component.delivery.DeliveryListFragmentComponentImpl;
import com.jalvito.ordermanager.module.delivery.fragment.DeliveryListFragment;
import com.jalvito.tools.widget.CustomLinearLayout;

/**
 * 发货单列表：每个状态一页，页名即 DeliveryListFragment 的 fragmentName
 */
public class DeliveryListActivity extends BaseActivity implements HasComponent<DeliveryListFragmentComponent> {
    static final String[] TABS = {"全部", "待发货", "已发货", "已完成"};

    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    TextView orderSearch;
    LinearLayout llOrderManagermentSearch;
    TabLayout tlOrderHeader;
    TextView tvOrderCount;
    ViewPager vpOrderDetail;
    CustomLinearLayout llContainer;

    private DeliveryListFragmentComponent component;
    private final DeliveryListFragment[] fragments = new DeliveryListFragment[TABS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        component = DeliveryListFragmentComponentImpl.builder().setApplicationComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.LayoutIds.activity_delivery_list);
        ButterKnife.bind(this);
        includeTitleTextView.setText("发货单");
        orderSearch.setText("搜索发货单号/手机号/商品");
        llOrderManagermentSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DeliveryListActivity.this, DeliverySearchActivity.class));
            }
        });
        vpOrderDetail.setOffscreenPageLimit(TABS.length);
        vpOrderDetail.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                fragments[position] = (DeliveryListFragment) DeliveryListFragment.newInstance(TABS[position]);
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
    public DeliveryListFragmentComponent getComponent() {
        return component;
    }

    public void setOrderCount(int count) {
        tvOrderCount.setText(String.format("共%d单", count));
    }
}
