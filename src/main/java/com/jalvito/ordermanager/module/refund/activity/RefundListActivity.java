package com.jalvito.ordermanager.module.refund.activity;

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
import com.jalvito.ordermanager.di.component.refund.DaggerRefundListFragmentComponent;
import com.jalvito.ordermanager.di.component.refund.RefundListFragmentComponent;
import com.jalvito.ordermanager.module.refund.fragment.RefundListFragment;

/**
 * 退货退款单列表：每个状态一页，页名即 RefundListFragment 的 fragmentName
 */
public class RefundListActivity extends BaseActivity implements HasComponent<RefundListFragmentComponent> {
    static final String[] TABS = {"全部", "退货中", "已退款"};

    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    TextView orderSearch;
    LinearLayout llOrderManagermentSearch;
    TabLayout tlOrderHeader;
    TextView tvOrderCount;
    ViewPager vpOrderDetail;

    private RefundListFragmentComponent component;
    private final RefundListFragment[] fragments = new RefundListFragment[TABS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        component = DaggerRefundListFragmentComponent.builder().applicationComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.LayoutIds.activity_refund_list);
        ButterKnife.bind(this);
        includeTitleTextView.setText("退货退款单");
        orderSearch.setText("搜索退货单号/商品");
        llOrderManagermentSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RefundListActivity.this, RefundSearchActivity.class));
            }
        });
        vpOrderDetail.setOffscreenPageLimit(TABS.length);
        vpOrderDetail.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                fragments[position] = (RefundListFragment) RefundListFragment.newInstance(TABS[position]);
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
                if (fragments[position] != null && fragments[position].mHasLoadedOnce) {
                    setOrderCount(fragments[position].getOrderListSize());
                }
            }
        });
    }

    @Override
    public RefundListFragmentComponent getComponent() {
        return component;
    }

    public void setOrderCount(int count) {
        tvOrderCount.setText(String.format("共%d单", count));
    }
}
