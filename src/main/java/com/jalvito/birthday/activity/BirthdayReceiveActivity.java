/*
 * Shows one BirthdayListFragment in lin_fragment_bottm. Like BirthdayListActivity, it keeps a
 * BirthdayListComponent that the fragment gets through HasComponent, and the search field opens
 * SearchActivity.
 */
package com.jalvito.birthday.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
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
 * 上月预约的会员：一页 BirthdayListFragment，类别取 extra BIRTHDAYFLAG（bfUpmnum）。
 */
public class BirthdayReceiveActivity extends BaseActivity implements HasComponent<BirthdayListComponent> {
    TextView include_title_textview;
    TextView edit_add_search;
    FrameLayout lin_fragment_bottm;

    private BirthdayListComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the fragment transaction below, so the fragment finds it through
        // getComponent.
        component = DaggerBirthdayListComponent.builder().setModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build();
        setContentView(R.layout.activity_birthday_receive);
        ButterKnife.bind(this);
        include_title_textview.setText("上月预约会员");
        // Without the extra the page falls back to bfUpmnum, so a start with no flag still lists
        // last month's bookings.
        BirthdayFlag flag = (BirthdayFlag) getIntent().getSerializableExtra(BirthdayFlag.BIRTHDAYFLAG.name());
        // Only on a first start: after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.lin_fragment_bottm, BirthdayListFragment.newInstance(flag == null ? BirthdayFlag.bfUpmnum : flag))
                    .commit();
        }
        edit_add_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BirthdayReceiveActivity.this, SearchActivity.class));
            }
        });
    }

    @Override
    public BirthdayListComponent getComponent() {
        // Read by the hosted fragment. It is set in onCreate, so it is null before that.
        return component;
    }
}
