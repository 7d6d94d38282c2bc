/*
 * Builds three SellingRatioFragment pages and shows them in tabs through TabPages. The pages share
 * the dtype extra and the StaffInfoBean and differ only in their code, 65537, 65538 or 65539. The
 * isFromWhere extra picks the page the screen opens on. The three set…Count methods all rewrite
 * the one summary line, tvAbstruct, with the figures of the model they get.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.jalvito.achievement.R;
import com.jalvito.achievement.data.model.HuiXiaoModel;
import com.jalvito.achievement.data.model.NewMemberModel;
import com.jalvito.achievement.data.model.OldMemberModel;
import com.jalvito.achievement.di.component.SellingRatioFragmentComponent;
import com.jalvito.achievement.di.component.SellingRatioFragmentComponentImpl;
import com.jalvito.achievement.fragment.SellingRatioFragment;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;

/**
 * Member sale ratios of a period (extras "isFromWhere" 65537/65538/65539, "staffInfoBean", "dtype"):
 * repeat buyers, new members and old members, a page each.
 */
public class SellingRatioActivity extends BaseActivity implements HasComponent<SellingRatioFragmentComponent> {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    Button rightButton;
    RelativeLayout rlTitle;
    TabLayout tlDataHeader;
    View viewIndicator;
    TextView tvAbstruct;
    ViewPager vpContainer;

    /**
     * Set in onCreate before super.onCreate runs; until then getComponent returns null.
     */
    private SellingRatioFragmentComponent component;

    @Override
    public SellingRatioFragmentComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built ahead of super.onCreate because FragmentActivity.onCreate is where saved fragments
        // are recreated, so a restored page that reaches getComponent there finds the component
        // set.
        component = SellingRatioFragmentComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selling_ratio);
        ButterKnife.bind(this);
        includeTitleTextView.setText("会员销售");
        includeTitleImageview.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        StaffInfoBean bean = (StaffInfoBean) getIntent().getSerializableExtra("staffInfoBean");
        String dtype = getIntent().getStringExtra("dtype");
        TabPages.show(this, vpContainer, tlDataHeader, new String[]{"回销", "新会员", "老会员"}, new Fragment[]{SellingRatioFragment.newInstance(dtype, 65537, bean),
                SellingRatioFragment.newInstance(dtype, 65538, bean), SellingRatioFragment.newInstance(dtype, 65539, bean)});
        // Maps the code to a page index: 65538 gives 1, the new-member page. A missing extra
        // defaults to 65537 and gives 0. Any value below 65537 comes out negative and is raised to
        // 0 by Math.max.
        vpContainer.setCurrentItem(Math.max(0, getIntent().getIntExtra("isFromWhere", 65537) - 65537));
    }

    /**
     * Any click closes the screen; the view id is not checked.
     */
    public void onClick(View v) {
        finish();
    }

    public void setHuiXiaoCount(HuiXiaoModel model) {
        // A null model shows a zero count; otherwise bg0 and bg1 are printed with %s, each through
        // its own string form.
        tvAbstruct.setText(model == null ? "回销 0" : String.format("回销 %s / %s", model.bg0, model.bg1));
    }

    /**
     * dataType is not read; the line always pairs int0 with int1.
     */
    public void setNewMemberCount(NewMemberModel model, String dataType) {
        tvAbstruct.setText(model == null ? "新会员 0" : String.format("新会员 %s / %s", model.int0, model.int1));
    }

    public void setOldMemberCount(OldMemberModel model) {
        // Unlike the other two lines, the old-member line pairs the int field int0 with the field
        // bg0.
        tvAbstruct.setText(model == null ? "老会员 0" : String.format("老会员 %s / %s", model.int0, model.bg0));
    }
}
