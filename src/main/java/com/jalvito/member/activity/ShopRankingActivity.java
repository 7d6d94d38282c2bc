/*
 * Shows four tabs, one ShopRankListFragment each, built from the parallel TYPES and TITLES arrays.
 * It builds a MemberShopRankFragmentComponent from the application component and returns it from
 * getComponent, which is how the tab fragments get it.
 */
package com.jalvito.member.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.di.HasComponent;
import com.jalvito.member.R;
import com.jalvito.member.di.component.MemberShopRankFragmentComponent;
import com.jalvito.member.di.component.MemberShopRankFragmentComponentImpl;
import com.jalvito.member.fragment.ShopRankListFragment;
import com.jalvito.tools.widget.CustomLinearLayout;

/**
 * The shops ranked by their members, one tab for the day, the week, the month and the total;
 * each tab is a ShopRankListFragment injected through this activity's component.
 */
public class ShopRankingActivity extends BaseActivity implements HasComponent<MemberShopRankFragmentComponent> {
    /**
     * TYPES[i] is passed to the fragment of tab i and TITLES[i] names that tab. Both arrays must
     * keep the same length and order, because getCount uses TYPES.length and getPageTitle indexes
     * TITLES.
     */
    private static final int[] TYPES = {12560, 12561, 12562, 12563};
    private static final String[] TITLES = {"日", "周", "月", "总"};

    Button includeBackButton;
    TextView includeTitleTextView;
    TextView rightButton;
    TabLayout tlHeader;
    ViewPager vpContainer;
    CustomLinearLayout llContainer;

    private MemberShopRankFragmentComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, because fragments restored there may already ask for it
        // through getComponent.
        component = MemberShopRankFragmentComponentImpl.newBuilder()
                .applicationComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_shop_ranking);
        ButterKnife.bind(this);
        includeTitleTextView.setText("门店排行榜");
        includeBackButton.setOnClickListener(this::backClick);
        vpContainer.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ShopRankListFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Runs after the adapter is set, so the tabs take their titles from getPageTitle.
        tlHeader.setupWithViewPager(vpContainer);
    }

    @Override
    public MemberShopRankFragmentComponent getComponent() {
        return component;
    }
}
