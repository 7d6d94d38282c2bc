/*
 * Shows one sales page at a time in a FrameLayout, chosen by a radio group of four periods. Each
 * check builds a fresh ManagerShopSaleDataFragment for the matching period type and replaces the
 * previous one. As in the other board screens, the component is built and injected before
 * super.onCreate so the inherited presenter and getComponent are ready. The listener is registered
 * before the first check, so that check is what loads the first page.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import butterknife.ButterKnife;
import com.jalvito.achievement.R;
import com.jalvito.achievement.di.component.ManagerShopSaleDataFragmentComponent;
import com.jalvito.achievement.di.component.ManagerShopSaleDataFragmentComponentImpl;
import com.jalvito.achievement.fragment.ManagerShopSaleDataFragment;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;

/**
 * Shop sales analysis, sortable (extras "shId", "shName", "fragmentType" D or M, "isRoot"): the radio
 * group switches the period; the save button switches the organisation.
 */
public class ManagerShopSaleDataActivity extends ManagerOrgBoardActivity implements HasComponent<ManagerShopSaleDataFragmentComponent> {
    FrameLayout vpContainer;
    RadioButton rbToday;
    RadioButton rbYesterday;
    RadioButton rbSevenday;
    RadioButton rbMonth;
    RadioGroup rgAnalyzeStatus;

    private ManagerShopSaleDataFragmentComponent component;

    @Override
    public ManagerShopSaleDataFragmentComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        component = ManagerShopSaleDataFragmentComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build();
        component.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_shop_sale_data);
        ButterKnife.bind(this);
        mPresenter.attachView(this);
        initHeader();
        rbToday.setText("今日");
        rbYesterday.setText("昨日");
        rbSevenday.setText("七日");
        rbMonth.setText("本月");
        // Stored in the inherited shId before the listener can run, since every page the listener
        // builds reads it along with groupId.
        shId = getIntent().getStringExtra("shId");
        rgAnalyzeStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the three named buttons falls back to "D", which is how
                // rb_today maps. For example, checking rb_sevenday gives "W".
                String dtype = checkedId == R.id.rb_yesterday ? "Y" : checkedId == R.id.rb_sevenday ? "W" : checkedId == R.id.rb_month ? "M" : "D";
                Fragment page = ManagerShopSaleDataFragment.newInstance(dtype, groupId, shId);
                // the page loads its period once it is visible to the user, as a pager's page would be
                page.setUserVisibleHint(true);
                // replace drops the previous page, so only one period fragment is in the container
                // at a time.
                getSupportFragmentManager().beginTransaction().replace(R.id.vp_container, page).commit();
            }
        });
        // Only a "fragmentType" of exactly "M" opens the month. Anything else, including a missing
        // extra, opens today. Checking here fires the listener above, which adds the first page.
        rgAnalyzeStatus.check("M".equals(getIntent().getStringExtra("fragmentType")) ? R.id.rb_month : R.id.rb_today);
        mPresenter.loadTopAgents(true, shId);
    }
}
