/*
 * Shows big-order data in four tabbed pages, each a ManagerBigListDataFragment for one period
 * code. getComponent exposes a component built before super.onCreate.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.jalvito.achievement.R;
import com.jalvito.achievement.di.component.ManagerBigListComponent;
import com.jalvito.achievement.di.component.ManagerBigListComponentImpl;
import com.jalvito.achievement.fragment.ManagerBigListDataFragment;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.widget.CustomLinearLayout;

/**
 * Big orders of the shops (one, two, four, six and more pieces), one page a period.
 */
public class ManagerBigBuyDataActivity extends BaseActivity implements HasComponent<ManagerBigListComponent> {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    TabLayout tlDataHeader;
    View viewIndicator;
    CustomLinearLayout activityManagerBigBuyData;
    ViewPager vpContainer;

    /**
     * Set once in onCreate and returned unchanged by getComponent.
     */
    private ManagerBigListComponent component;

    @Override
    public ManagerBigListComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, because pages the fragment manager restores inside that
        // call may ask for it.
        component = ManagerBigListComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_big_buy_data);
        ButterKnife.bind(this);
        includeTitleTextView.setText("大单数据");
        includeTitleImageview.setVisibility(View.GONE);
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Titles and pages are matched by index: the first title goes with code D, then Y, W and
        // M. Both arrays must be edited together and keep the same length.
        TabPages.show(this, vpContainer, tlDataHeader, new String[]{"今日", "昨日", "本周", "本月"}, new Fragment[]{ManagerBigListDataFragment.newInstance("D"),
                ManagerBigListDataFragment.newInstance("Y"), ManagerBigListDataFragment.newInstance("W"),
                ManagerBigListDataFragment.newInstance("M")});
    }
}
