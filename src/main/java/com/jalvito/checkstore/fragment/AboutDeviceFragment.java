/*
 * Shows a shop's video devices as pages of up to four in a ViewPager, with one numbered custom tab
 * per page, and opens TimerScreenActivity when the timer text is tapped. getInstance stores the
 * staff bean in the arguments, onCreateView reads it back, and onViewCreated builds the adapter,
 * tabs and listeners. setDeviceList feeds pages into that adapter and rebuilds the tabs, so it can
 * only be called after onViewCreated, because before then mAdapter and mTab are null. The tab
 * listener and the ViewPager stay in step through the tab position, which equals the page index.
 */
package com.jalvito.checkstore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.activity.TimerScreenActivity;
import com.jalvito.checkstore.adapter.AboutPagerAdapter;
import com.jalvito.checkstore.data.model.ShipinDeviceModel;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AboutDeviceFragment extends BaseFragment {

    private static final String TAG = "AboutDeviceFragment";
    ViewPager mViewPager;
    TextView timer;
    TabLayout mTab;

    private AboutPagerAdapter mAdapter;
    private List<ShipinDeviceModel> deviceList;
    /**
     * Page index to the devices on that page; keys run 0, 1, 2 in order, matching ViewPager
     * positions.
     */
    private Map<Integer, List<ShipinDeviceModel>> deviceMap;

    public StaffInfoBean staffInfoBean;

    /**
     * The bean is saved under "STAFF_INFO_BEAN", the key onCreateView reads back and the timer
     * click reuses as the Intent extra.
     */
    public static AboutDeviceFragment getInstance(StaffInfoBean staffInfoBean) {
        AboutDeviceFragment fragment=new AboutDeviceFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("STAFF_INFO_BEAN",staffInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_aboutdevice, null);
        mViewPager = (ViewPager) view.findViewById(R.id.vp_about);
        timer = (TextView) view.findViewById(R.id.tv_about_timer);
        mTab = (TabLayout) view.findViewById(R.id.tab_about);
        // getArguments() is non-null only when the fragment was made through getInstance; a plain
        // constructor call would throw here.
        staffInfoBean= (StaffInfoBean) getArguments().getSerializable("STAFF_INFO_BEAN");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initView must come first because initEvent attaches listeners to the tab layout and
        // timer it relies on.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        mAdapter = new AboutPagerAdapter(getContext());
        mViewPager.setAdapter(mAdapter);
        mTab.setupWithViewPager(mViewPager);
        mTab.setTabsFromPagerAdapter(mAdapter);
        // setupWithViewPager creates plain tabs, which setTabParams then replaces with the custom
        // numbered ones.
        setTabParams();
    }

    private void initData() {
    }

    /**
     * Splits the list into pages of four: ten devices give key 0 = items 0–3, key 1 = items 4–7,
     * key 2 = items 8–9. A null or empty list only updates the field and leaves the adapter's
     * previous pages shown.
     */
    public void setDeviceList(List<ShipinDeviceModel> deviceList) {
        this.deviceList = deviceList;
        if (deviceList == null || deviceList.size() == 0) {
            return;
        }
        deviceMap = new HashMap<>();
        List<ShipinDeviceModel> list = new ArrayList<>();
        int offset = 0;
        for (int i = 0; i < deviceList.size(); i++) {
            ShipinDeviceModel model = deviceList.get(i);
            list.add(model);
            // A page is closed when it reaches four items or at the last device, so a short final
            // page is kept and the fresh list starts the next page.
            if (list.size() == 4 || i + 1 == deviceList.size()) {
                deviceMap.put(offset, list);
                list = new ArrayList<>();
                offset++;
            }
        }
        if (deviceMap.size() != 0){
            mAdapter.setDeviceMap(deviceMap);
            setTabParams();
        }
    }

    /**
     * Clears all tabs and adds one custom tab per adapter page, marking the first selected so the
     * highlight matches the pager's starting page.
     */
    private void setTabParams() {
        mTab.removeAllTabs();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tab = mTab.newTab();
            View view = View.inflate(getContext(), R.layout.aboutstoreeheadview_tab, null);
            tab.setCustomView(view);
            TextView tv = (TextView) view.findViewById(R.id.tv1);
            if (i == 0) {
                tv.setSelected(true);
            } else {
                tv.setSelected(false);
            }
            // i + 1 is added as integers before joining "", so i = 0 gives the label "1", not
            // "01".
            tv.setText(i + 1 + "");
            mTab.addTab(tab);
        }
    }

    private void initEvent() {
        // Selection toggles the label's selected state and moves the pager; a tab without a custom
        // view does neither.
        mTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tv = (TextView) view.findViewById(R.id.tv1);
                    tv.setSelected(true);
                    mViewPager.setCurrentItem(tab.getPosition());
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tv = (TextView) view.findViewById(R.id.tv1);
                    tv.setSelected(false);
                }
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The NBS enter and exit calls bracket the handler for click tracing; without a bean the
        // click does nothing.
        timer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (staffInfoBean!=null){
                    Intent intent=new Intent(getContext(), TimerScreenActivity.class);
                    intent.putExtra("STAFF_INFO_BEAN",staffInfoBean);
                    startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
