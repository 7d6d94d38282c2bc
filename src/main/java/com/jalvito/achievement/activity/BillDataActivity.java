/*
 * Shows the shop's bills on four tabbed pages: today, yesterday, this week and this month. Each
 * page is a BillDataFragment built with the period code "D", "Y", "W" or "M" and the staff bean
 * from the intent. The activity owns the Dagger component and exposes it through getComponent. A
 * page reports its bill and piece totals back through setOrderCount. The search button passes the
 * same staff bean on to BillSearchActivity.
 */
package com.jalvito.achievement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.jalvito.achievement.R;
import com.jalvito.achievement.data.model.BillDataModel;
import com.jalvito.achievement.di.component.BillDataFragmentComponent;
import com.jalvito.achievement.di.component.BillDataFragmentComponentImpl;
import com.jalvito.achievement.fragment.BillDataFragment;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;

/**
 * The bills of the shop of a period (extras "staffInfoBean", "dtype"), one page a period; the right button
 * opens the bill search.
 */
public class BillDataActivity extends BaseActivity implements HasComponent<BillDataFragmentComponent> {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    Button rightButton;
    RelativeLayout rlTitle;
    TabLayout tlDataHeader;
    View viewIndicator;
    TextView tvAbstruct;
    ViewPager vpContainer;
    FrameLayout progressContainer;

    private BillDataFragmentComponent component;

    @Override
    public BillDataFragmentComponent getComponent() {
        return component;
    }
    private StaffInfoBean staffInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built before super.onCreate, so it already exists if fragments restored
        // during that call ask for it.
        component = BillDataFragmentComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_data);
        ButterKnife.bind(this);
        includeTitleTextView.setText("单据");
        includeTitleImageview.setVisibility(View.GONE);
        staffInfoBean = (StaffInfoBean) getIntent().getSerializableExtra("staffInfoBean");
        // Titles and fragments are matched by position. The period order here must match the code
        // list used below to pick the starting tab.
        TabPages.show(this, vpContainer, tlDataHeader, new String[]{"今日", "昨日", "本周", "本月"}, new Fragment[]{BillDataFragment.newInstance("D", staffInfoBean),
                BillDataFragment.newInstance("Y", staffInfoBean), BillDataFragment.newInstance("W", staffInfoBean),
                BillDataFragment.newInstance("M", staffInfoBean)});
        // A missing or unknown "dtype" gives index -1, which is clamped to 0 so the today tab
        // opens. "W" opens the third tab.
        int index = java.util.Arrays.asList("D", "Y", "W", "M").indexOf(getIntent().getStringExtra("dtype"));
        vpContainer.setCurrentItem(Math.max(index, 0));
    }

    public void onClick(View v) {
        if (v.getId() == R.id.include_back_button) {
            finish();
        } else if (v.getId() == R.id.right_button) {
            startActivity(new Intent(this, BillSearchActivity.class).putExtra("staffInfoBean", staffInfoBean));
        }
    }

    /** The count of bills and pieces of the page that loaded last; null shows none. */
    public void setOrderCount(BillDataModel model) {
        // A null model shows zero bills and zero pieces. cnt and qty must be integer types for %d.
        tvAbstruct.setText(model == null ? "共0单 0件" : String.format("共%d单 %d件", model.cnt, model.qty));
    }
}
