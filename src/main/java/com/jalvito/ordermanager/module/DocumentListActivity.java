/*
 * Builds a tabbed pager from the tab names a subclass passes, with one fragment per tab, and keeps
 * references to those fragments so the count above the tabs can be refreshed when a page is
 * selected. The dependency component is created in onCreate, before the base onCreate runs.
 * Subclasses call initView only after their views are bound, because initView uses those public
 * fields. Subclasses supply the component, the page for a tab name and the count of a loaded page.
 */
package com.jalvito.ordermanager.module;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.di.HasComponent;
import com.jalvito.tools.widget.CustomLinearLayout;

/**
 * The order, delivery and refund lists: one page a status, the page's name being its fragment's
 * fragmentName, the count of the page shown above, the search bar opening the search screen. The
 * views are public: each screen's ViewBinding sets them (the refund list's has no llContainer).
 */
public abstract class DocumentListActivity<C> extends BaseActivity implements HasComponent<C> {
    public Button includeBackButton;
    public TextView includeTitleTextView;
    public ImageView includeTitleImageview;
    public TextView orderSearch;
    public LinearLayout llOrderManagermentSearch;
    public TabLayout tlOrderHeader;
    public TextView tvOrderCount;
    public ViewPager vpOrderDetail;
    public CustomLinearLayout llContainer;

    /**
     * Tab names in page order. Their length fixes both the page count and the size of fragments.
     */
    private final String[] tabs;
    /**
     * Slot i holds the fragment shown for tab i. It stays null until the adapter has built or
     * restored that fragment.
     */
    private final Fragment[] fragments;
    private C component;

    protected DocumentListActivity(String[] tabs) {
        this.tabs = tabs;
        fragments = new Fragment[tabs.length];
    }

    /** The component that the pages inject themselves from; it exists before they do. */
    protected abstract C createComponent();

    protected abstract Fragment newPage(String tab);

    /** The count that a page shows once it has loaded, or null before. */
    protected abstract Integer loadedCount(Fragment page);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so that pages recreated during super.onCreate already find a
        // component through getComponent.
        component = createComponent();
        super.onCreate(savedInstanceState);
    }

    protected void initView(String title, String searchHint, final Class<? extends Activity> searchScreen) {
        includeTitleTextView.setText(title);
        orderSearch.setText(searchHint);
        llOrderManagermentSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DocumentListActivity.this, searchScreen));
            }
        });
        // Every page is kept alive, so no page is destroyed when the user swipes away from it and
        // each filled slot keeps pointing at a live page.
        vpOrderDetail.setOffscreenPageLimit(tabs.length);
        vpOrderDetail.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                fragments[position] = newPage(tabs[position]);
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a restart the pager reuses fragments from the fragment manager without
                // calling getItem, so the slot is refilled here as well.
                fragments[position] = (Fragment) super.instantiateItem(container, position);
                return fragments[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });
        tlOrderHeader.setupWithViewPager(vpOrderDetail);
        vpOrderDetail.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (llContainer != null) {
                    llContainer.currentPosition = position;
                }
                // A page that is not built yet, or one that reports null because it has not
                // loaded, leaves the shown count unchanged. For example, selecting tab 2 before
                // its first load keeps the previous tab's count.
                Integer count = fragments[position] == null ? null : loadedCount(fragments[position]);
                if (count != null) {
                    setOrderCount(count);
                }
            }
        });
    }

    @Override
    public C getComponent() {
        return component;
    }

    public void setOrderCount(int count) {
        // For example, a count of 12 shows 共12单.
        tvOrderCount.setText(String.format("共%d单", count));
    }
}
