/*
 * Connects the views of a CouponActivity layout, including a title bar, two radio groups, five
 * radio buttons and a view pager, to that activity's fields. The constructor finds each id under
 * the root view and casts it, and it throws on the first id that is missing or of the wrong class.
 * unbind nulls those fields and the stored activity, so it can run once only.
 */
package com.jalvito.coupon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvito.coupon.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CouponActivity_ViewBinding<T extends CouponActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread, with a source whose layout holds all twelve ids.
   */
  @UiThread
  public CouponActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.tv_coupon_titletext = Utils.findRequiredViewAsType(source, R.id.tv_coupon_titletext, "field 'tv_coupon_titletext'", TextView.class);
    target.iv_coupon_addicon = Utils.findRequiredViewAsType(source, R.id.iv_coupon_addicon, "field 'iv_coupon_addicon'", ImageView.class);
    // The group and its buttons are separate lookups. Each button is found by its own id under
    // source, not through the group, so the layout may nest them however it likes.
    target.rg_coupon_radiogroup = Utils.findRequiredViewAsType(source, R.id.rg_coupon_radiogroup, "field 'rg_coupon_radiogroup'", RadioGroup.class);
    target.rb_coupon_myself = Utils.findRequiredViewAsType(source, R.id.rb_coupon_myself, "field 'rb_coupon_myself'", RadioButton.class);
    target.rb_coupon_shop = Utils.findRequiredViewAsType(source, R.id.rb_coupon_shop, "field 'rb_coupon_shop'", RadioButton.class);
    target.rb_coupon_used = Utils.findRequiredViewAsType(source, R.id.rb_coupon_used, "field 'rb_coupon_used'", RadioButton.class);
    target.rb_coupon_guoqi = Utils.findRequiredViewAsType(source, R.id.rb_coupon_guoqi, "field 'rb_coupon_guoqi'", RadioButton.class);
    target.rb_coupon_zhongzhi = Utils.findRequiredViewAsType(source, R.id.rb_coupon_zhongzhi, "field 'rb_coupon_zhongzhi'", RadioButton.class);
    // A second RadioGroup, bound apart from rg_coupon_radiogroup. Its buttons, if any, aren't
    // bound here.
    target.rg_coupon_coupontype = Utils.findRequiredViewAsType(source, R.id.rg_coupon_coupontype, "field 'rg_coupon_coupontype'", RadioGroup.class);
    target.fl_coupon_container = Utils.findRequiredViewAsType(source, R.id.fl_coupon_container, "field 'fl_coupon_container'", FrameLayout.class);
    // The field name mViewPager differs from the id vp_coupon_viewpager. The quoted text in an
    // error names the field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_coupon_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same instance throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.tv_coupon_titletext = null;
    target.iv_coupon_addicon = null;
    target.rg_coupon_radiogroup = null;
    target.rb_coupon_myself = null;
    target.rb_coupon_shop = null;
    target.rb_coupon_used = null;
    target.rb_coupon_guoqi = null;
    target.rb_coupon_zhongzhi = null;
    target.rg_coupon_coupontype = null;
    target.fl_coupon_container = null;
    target.mViewPager = null;

    // Done last, after all fields are nulled, so later calls hit the guard.
    this.target = null;
  }
}
