/*
 * Hosts the integral mall list. Two flags, isCommodity and isUp, choose the list, and each change
 * replaces the fragment in fl_container with a new IntegralMallFragment built from both flags. The
 * Dagger component is built before super.onCreate and handed out through getComponent.
 */
package com.jalvito.commoditymanage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.di.component.IntegralMallComponent;
import com.jalvito.commoditymanage.di.component.IntegralMallDaggerComponent;
import com.jalvito.commoditymanage.fragment.IntegralMallFragment;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 积分商城: commodities or coupons (the two tabs), on or off the shelf (the two buttons); one
 * IntegralMallFragment shows the list that both choose.
 */
public class IntegralMallActivity extends BaseActivity implements HasComponent<IntegralMallComponent> {
    @BindView(R.id.rb_status_on)
    RadioButton rbStatusOn;
    @BindView(R.id.rb_status_off)
    RadioButton rbStatusOff;
    @BindView(R.id.rg_status)
    RadioGroup rgStatus;
    @BindView(R.id.ll_integralmall_coupon)
    LinearLayout llIntegralmallCoupon;
    @BindView(R.id.ll_integralmall_commodity)
    LinearLayout llIntegralmallCommodity;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tv_head_title)
    TextView tv_head_title;

    /**
     * Built before super.onCreate, so it is already set if getComponent is called during that
     * call, for example by fragments restored there.
     */
    private IntegralMallComponent mComponent;
    /**
     * Starts on the commodity tab and, with isUp, on the on-shelf list.
     */
    private boolean isCommodity = true;
    private boolean isUp = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mComponent = IntegralMallDaggerComponent.builder().setModule(new ActivityModule(this)).setAppComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_mall);
        ButterKnife.bind(this);
        rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_status_on means off the shelf.
                isUp = checkedId == R.id.rb_status_on;
                showList();
            }
        });
        showList();
    }

    @Override
    public IntegralMallComponent getComponent() {
        return mComponent;
    }

    @OnClick({R.id.ll_integralmall_coupon, R.id.ll_integralmall_commodity})
    public void onClick(View view) {
        boolean commodity = view.getId() == R.id.ll_integralmall_commodity;
        // A tap on the tab that is already selected does nothing; a change of shelf status always
        // rebuilds the list.
        if (commodity != isCommodity) {
            isCommodity = commodity;
            showList();
        }
    }

    private void showList() {
        llIntegralmallCommodity.setSelected(isCommodity);
        llIntegralmallCoupon.setSelected(!isCommodity);
        // replace drops the old fragment, so each switch starts a fresh list.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, IntegralMallFragment.newInstance(isCommodity, isUp)).commit();
    }
}
