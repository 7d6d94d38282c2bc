/*
 * Hosts six CouponTypeFragment pages in a ViewPager and turns the checked buttons of two radio
 * groups, owner and state, into a page index. The Dagger component is built first and handed to
 * the fragments through getComponent, so it exists before any page is created. Users with top role
 * "003" lose the shop tab and the add-coupon icon.
 */
package com.jalvito.coupon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.coupon.R;
import com.jalvito.coupon.di.component.CouponComponent;
import com.jalvito.coupon.di.component.DaggerCouponComponent;
import com.jalvito.coupon.fragment.CouponTypeFragment;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;

/**
 * 优惠券：我的 / 门店 × 可用 / 已中止 / 已过期，六页 CouponTypeFragment（页号即其类型）；
 * 店长以上可以看门店的券和新建优惠券，导购只看自己的。
 */
public class CouponActivity extends BaseActivity implements HasComponent<CouponComponent> {
    Button include_back_button;
    TextView tv_coupon_titletext;
    ImageView iv_coupon_addicon;
    RadioGroup rg_coupon_radiogroup;
    RadioButton rb_coupon_myself;
    RadioButton rb_coupon_shop;
    RadioButton rb_coupon_used;
    RadioButton rb_coupon_guoqi;
    RadioButton rb_coupon_zhongzhi;
    RadioGroup rg_coupon_coupontype;
    FrameLayout fl_coupon_container;
    ViewPager mViewPager;

    /**
     * Built in onCreate before the layout is set; fragments read it through getComponent.
     */
    private CouponComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component = DaggerCouponComponent.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build();
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        tv_coupon_titletext.setText("优惠券");
        boolean guide = UserInfo.checkTopRole("003");
        rb_coupon_shop.setVisibility(guide ? View.GONE : View.VISIBLE);
        iv_coupon_addicon.setVisibility(guide ? View.GONE : View.VISIBLE);
        iv_coupon_addicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CouponActivity.this, AddCouponActivity.class));
            }
        });
        // A limit of 5 with 6 pages keeps every page alive, so switching tabs does not rebuild
        // fragments.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The position itself is passed as the fragment's type.
                return CouponTypeFragment.getInstance(position);
            }

            @Override
            public int getCount() {
                return 6;
            }
        });
        RadioGroup.OnCheckedChangeListener turn = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The index is recomputed from both groups on each change, so it does not matter
                // which group fired. State 0 means neither stopped nor expired is checked, 1 is
                // stopped and 2 is expired; e.g. shop plus expired gives page SHOP_USED + 2.
                int owner = rb_coupon_shop.isChecked() ? CouponTypeFragment.SHOP_USED : CouponTypeFragment.MYSELF_USED;
                int state = rb_coupon_zhongzhi.isChecked() ? 1 : rb_coupon_guoqi.isChecked() ? 2 : 0;
                // Passing false switches pages without the scroll animation.
                mViewPager.setCurrentItem(owner + state, false);
            }
        };
        rg_coupon_radiogroup.setOnCheckedChangeListener(turn);
        rg_coupon_coupontype.setOnCheckedChangeListener(turn);
    }

    @Override
    public CouponComponent getComponent() {
        return component;
    }
}
