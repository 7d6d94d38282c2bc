package com.jalvito.achievement.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/** The pages of a board, a tab each. */
final class TabPages {
    private TabPages() {
    }

    /** The pages with their tab titles; views of pages stay while the activity lives. */
    static void show(FragmentActivity activity, ViewPager pager, TabLayout tabs, final String[] titles, final Fragment[] pages) {
        pager.setOffscreenPageLimit(pages.length);
        pager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabs.setupWithViewPager(pager);
    }
}
