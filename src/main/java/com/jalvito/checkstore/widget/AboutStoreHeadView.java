/*
 * Header view for the store screen that pages through a device list. Construction inflates its
 * layout, binds three child views and wires the timer label's click to the listener. setDeviceData
 * builds one tab title per group of four devices, gives the pager a HeadFragmentAdapter and gives
 * each tab a custom title view whose selected state follows the current tab. The listener must be
 * set before setDeviceData or any timer tap, and only the one-argument constructor stores the
 * activity that setDeviceData uses.
 */
package com.jalvito.checkstore.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.checkstore.R2;
import com.jalvito.checkstore.activity.AboutStoreActivity;
import com.jalvito.checkstore.adapter.HeadFragmentAdapter;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.data.model.ShipinDeviceModel;

import java.util.ArrayList;
import java.util.List;

public class AboutStoreHeadView extends LinearLayout {
    @BindView(R2.id.vp_aboutstore_head_viewpager)
    ViewPager vp_aboutstore_head_viewpager;
    @BindView(R2.id.tab_aboutstore_head_text)
    TabLayout tab_aboutstore_head_text;
    @BindView(R2.id.tv_about_head_timer)
    TextView tv_about_head_timer;
    private AboutHeadListener listener;
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Stored by setDeviceData and read by initTab to count the tab pages.
     */
    private List<ShipinDeviceModel> deviceList;
    private Context context;
    /**
     * Set only by the single-argument constructor; setDeviceData uses it for the fragment manager
     * and to inflate tab views.
     */
    private AboutStoreActivity activity;

    public AboutStoreHeadView(Context context) {
        super(context);
        this.context = context;
        // Throws ClassCastException unless the context is an AboutStoreActivity.
        activity = (AboutStoreActivity) context;
        init();
    }

    /**
     * Leaves context and activity null, and setDeviceData reads activity.
     */
    public AboutStoreHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AboutStoreHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Goes through the single-argument constructor, so views made here do hold the activity.
     */
    public static AboutStoreHeadView create(Context context) {
        return new AboutStoreHeadView(context);
    }


    public void setListener(AboutHeadListener listener) {
        this.listener = listener;
    }

    /**
     * A null list is stored but nothing else happens. An empty list still gets an empty adapter
     * and no tabs, and loadFinishHeadView is still called.
     */
    public void setDeviceData(List<ShipinDeviceModel> deviceList) {
        this.deviceList = deviceList;
        if (deviceList != null) {
            // Titles are rebuilt before the adapter is made because the adapter receives this same
            // tabTitles list.
            initTab();
            HeadFragmentAdapter adapter = new HeadFragmentAdapter(activity.getSupportFragmentManager(),deviceList, this.tabTitles );
            vp_aboutstore_head_viewpager.setAdapter(adapter);
            //每个页面的title选项卡
            tab_aboutstore_head_text.setTabMode(TabLayout.MODE_SCROLLABLE);
            // The tabs are created from the adapter's pages, so their count and order follow the
            // pager.
            tab_aboutstore_head_text.setupWithViewPager(vp_aboutstore_head_viewpager);
            tab_aboutstore_head_text.setTabsFromPagerAdapter(adapter);
            tab_aboutstore_head_text.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    ((TextView) tab.getCustomView().findViewById(R.id.tv1)).setSelected(true);
                    // Keeps the pager on the page of the tab the user picked.
                    vp_aboutstore_head_viewpager.setCurrentItem(tab.getPosition());

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    ((TextView) tab.getCustomView().findViewById(R.id.tv1)).setSelected(false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            //为每个选项卡设置自定义视图，默认选中第一个
            for (int i = 0; i < tabTitles.size(); i++) {
                // getTabAt returns null for an index past the tab count, so this loop relies on
                // the adapter giving one page per title.
                TabLayout.Tab tabAt = tab_aboutstore_head_text.getTabAt(i);
                View view = View.inflate(activity, R.layout.aboutstoreeheadview_tab, null);
                tabAt.setCustomView(view);
                TextView tv = (TextView) view.findViewById(R.id.tv1);
                // Only the first tab starts highlighted, matching page 0 that a freshly set
                // adapter shows.
                tv.setSelected(i == 0 ? true : false);
                tv.setText(tabTitles.get(i));
            }
            // Dereferences listener, so setListener must have been called first.
            listener.loadFinishHeadView();
        }
    }

    private void init() {
        initView();
        initEvent();
    }

    private void initView() {
        // Passing this as the root attaches the layout's children to this LinearLayout, where
        // ButterKnife.bind then looks up the bound ids.
        inflate(getContext(), R.layout.item_abouthead2, this);
        ButterKnife.bind(this);
    }

    private void initEvent() {
        tv_about_head_timer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trace-engine enter and exit calls bracket the listener call; the tap does
                // nothing else.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                listener.startTimerScreenActivity();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void initTab() {
        // Clearing first means repeated calls rebuild the titles rather than append to them.
        tabTitles.clear();
        if (deviceList == null || deviceList.size() == 0) {
            return;
        } else {
            // This is a ceiling division by four. With 9 devices, 9 % 4 is 1, so 9 / 4 + 1 gives 3
            // titles ("1", "2", "3"); with 8 devices the result is 2.
            int listSize = deviceList.size() % 4 == 0 ? (deviceList.size() / 4) : (deviceList.size() / 4 + 1);
            for (int i = 0; i < listSize; i++) {
                tabTitles.add((i + 1) + "");
            }
        }
    }
}
