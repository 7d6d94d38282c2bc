/*
 * Compares sales for an organisation across four period pages, "D", "Y", "W" and "M", shown in a
 * ViewPager under tabs, with each page given the same shop id. The fragment component is built and
 * this activity injected before super.onCreate. That way the inherited mPresenter is set and
 * getComponent can answer fragments recreated inside super.onCreate. After the pages exist, the
 * presenter is asked for the organisations under the shop.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import butterknife.ButterKnife;
import com.jalvito.achievement.R;
import com.jalvito.achievement.di.component.ManagerShopDataFragmentComponent;
import com.jalvito.achievement.di.component.ManagerShopDataFragmentComponentImpl;
import com.jalvito.achievement.fragment.ManagerShopDataFragment;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;

/**
 * Sales compared by organisation or group, year on year and week on week (extras "shId", "shName",
 * "isRoot"), a page a period; the save button switches the organisation.
 */
public class ManagerShopDataActivity extends ManagerOrgBoardActivity implements HasComponent<ManagerShopDataFragmentComponent> {
    TabLayout tlDataHeader;
    ViewPager vpContainer;

    private ManagerShopDataFragmentComponent component;

    @Override
    public ManagerShopDataFragmentComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, because fragments restored there may already call
        // getComponent.
        component = ManagerShopDataFragmentComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build();
        component.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_shop_data);
        ButterKnife.bind(this);
        mPresenter.attachView(this);
        initHeader();
        String shId = getIntent().getStringExtra("shId");
        // The tab titles and fragments line up index for index, in the period order "D", "Y", "W",
        // "M". Every page gets null for its second argument and the same shId.
        TabPages.show(this, vpContainer, tlDataHeader, new String[]{"今日", "昨日", "本周", "本月"}, new Fragment[]{ManagerShopDataFragment.newInstance("D", null, shId),
                ManagerShopDataFragment.newInstance("Y", null, shId), ManagerShopDataFragment.newInstance("W", null, shId),
                ManagerShopDataFragment.newInstance("M", null, shId)});
        // The organisations for the save button's switch are requested only after the pages are
        // set up.
        mPresenter.loadTopAgents(true, shId);
    }
}
