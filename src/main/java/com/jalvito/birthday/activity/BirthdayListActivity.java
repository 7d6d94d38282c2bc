/*
 * Builds the member-list screen: a pager with one BirthdayListFragment per entry of FLAGS, and tab
 * titles from TITLES at the same index. It also holds a component that the fragments fetch through
 * HasComponent. After the adapter is set, the incoming BIRTHDAYFLAG extra picks the starting page.
 */
package com.jalvito.birthday.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.birthday.R;
import com.jalvito.birthday.di.component.BirthdayListComponent;
import com.jalvito.birthday.di.component.DaggerBirthdayListComponent;
import com.jalvito.birthday.enums.BirthdayFlag;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;

/**
 * 生日会员列表：每个类别一页（全部、品质、预约、电商、已领取），extra BIRTHDAYFLAG 选中打开的那页；搜索进入 SearchActivity。
 */
public class BirthdayListActivity extends BaseActivity implements HasComponent<BirthdayListComponent> {
    /**
     * FLAGS and TITLES are matched by index, so adding, removing or reordering a category means
     * changing both arrays together.
     */
    static final BirthdayFlag[] FLAGS = {BirthdayFlag.bfAll, BirthdayFlag.bfQuality, BirthdayFlag.bfOrder,
            BirthdayFlag.onlyEc, BirthdayFlag.getGift};
    private static final String[] TITLES = {"全部", "品质", "预约", "电商", "已领取"};

    TextView include_title_textview;
    ViewPager viewpage_custom;
    TextView edit_add_search;
    TabLayout tabLayout;

    private BirthdayListComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before setContentView and before the pager creates fragments, so getComponent
        // already returns it by the time they can ask.
        component = DaggerBirthdayListComponent.builder().setModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build();
        setContentView(R.layout.activity_birthday_list);
        ButterKnife.bind(this);
        include_title_textview.setText("生日会员");
        // With a limit at least as large as the page count, no page is destroyed when the user
        // swipes between tabs.
        viewpage_custom.setOffscreenPageLimit(FLAGS.length);
        viewpage_custom.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return BirthdayListFragment.newInstance(FLAGS[position]);
            }

            @Override
            public int getCount() {
                return FLAGS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        tabLayout.setupWithViewPager(viewpage_custom);
        BirthdayFlag flag = (BirthdayFlag) getIntent().getSerializableExtra(BirthdayFlag.BIRTHDAYFLAG.name());
        // A missing or unknown flag matches nothing and leaves the first page (全部) selected.
        // Example: onlyEc matches index 3, the 电商 tab.
        for (int i = 0; i < FLAGS.length; i++) {
            if (FLAGS[i] == flag) {
                viewpage_custom.setCurrentItem(i);
            }
        }
        edit_add_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BirthdayListActivity.this, SearchActivity.class));
            }
        });
    }

    @Override
    public BirthdayListComponent getComponent() {
        return component;
    }
}
