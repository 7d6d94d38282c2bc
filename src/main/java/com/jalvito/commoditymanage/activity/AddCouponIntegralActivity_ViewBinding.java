/*
 * Connects the fields of an AddCouponIntegralActivity to the views of its layout through Butter
 * Knife. The constructor looks up each view by resource id inside the source view and stores it in
 * the matching activity field, and unbind sets every one of those fields back to null. The binding
 * holds the target from construction until unbind, and unbind may run only once. Every lookup is
 * required, so the layout passed as source must contain each id with a view of the stated widget
 * type.
 */
package com.jalvito.commoditymanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

/**
 * The activity's fields are written directly, so each bound field on the activity must be
 * non-private and reachable from this package.
 */
public class AddCouponIntegralActivity_ViewBinding<T extends AddCouponIntegralActivity> implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which is how unbind detects a second
   * call.
   */
  protected T target;

  /**
   * Must run on the main thread once the layout exists. Each lookup searches source for the id,
   * throws if it is missing, and throws if the view is not of the given class. A layout change
   * that drops or retypes one of these views therefore fails here, not later through a null field.
   */
  @UiThread
  public AddCouponIntegralActivity_ViewBinding(T target, View source) {
    this.target = target;

    // rightButton is bound as a CheckBox, so the view under right_button must be a CheckBox or a
    // subclass; the quoted text only names the field in the exception message.
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", CheckBox.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Button.class);
    target.rl_coupon2_bg = Utils.findRequiredViewAsType(source, R.id.rl_coupon2_bg, "field 'rl_coupon2_bg'", RelativeLayout.class);
    target.iv_coupon2_quanicon = Utils.findRequiredViewAsType(source, R.id.iv_coupon2_quanicon, "field 'iv_coupon2_quanicon'", ImageView.class);
    target.tv_coupon2_couponname = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_couponname, "field 'tv_coupon2_couponname'", TextView.class);
    target.tv_coupon2_man = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_man, "field 'tv_coupon2_man'", TextView.class);
    target.tv_coupon2_jian = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_jian, "field 'tv_coupon2_jian'", TextView.class);
    target.tv_coupon2_time_start = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_time_start, "field 'tv_coupon2_time_start'", TextView.class);
    target.tv_coupon2_time_end = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_time_end, "field 'tv_coupon2_time_end'", TextView.class);
    target.tv_coupon2_coupontype = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_coupontype, "field 'tv_coupon2_coupontype'", TextView.class);
    target.tv_coupon2_shengyu = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_shengyu, "field 'tv_coupon2_shengyu'", TextView.class);
    target.tv_addcoupon2_coupontype = Utils.findRequiredViewAsType(source, R.id.tv_addcoupon2_coupontype, "field 'tv_addcoupon2_coupontype'", TextView.class);
    target.et_addcoupon2_couponname = Utils.findRequiredViewAsType(source, R.id.et_addcoupon2_couponname, "field 'et_addcoupon2_couponname'", EditText.class);
    target.useMoneyText = Utils.findRequiredViewAsType(source, R.id.use_money_text, "field 'useMoneyText'", EditText.class);
    target.subMoneyText = Utils.findRequiredViewAsType(source, R.id.sub_money_text, "field 'subMoneyText'", EditText.class);
    target.tv_man = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tv_man'", TextView.class);
    target.tv_yuanjian = Utils.findRequiredViewAsType(source, R.id.tv_yuanjian, "field 'tv_yuanjian'", TextView.class);
    target.tv_addcoupon_scopetip = Utils.findRequiredViewAsType(source, R.id.tv_addcoupon_scopetip, "field 'tv_addcoupon_scopetip'", TextView.class);
    target.ll_addcoupon_scopetip = Utils.findRequiredViewAsType(source, R.id.ll_addcoupon_scopetip, "field 'll_addcoupon_scopetip'", LinearLayout.class);
    target.et_addcoupon2_couponcount = Utils.findRequiredViewAsType(source, R.id.et_addcoupon2_couponcount, "field 'et_addcoupon2_couponcount'", EditText.class);
    target.useStartTimeText = Utils.findRequiredViewAsType(source, R.id.use_start_time_text, "field 'useStartTimeText'", TextView.class);
    target.useEndTimeText = Utils.findRequiredViewAsType(source, R.id.use_end_time_text, "field 'useEndTimeText'", TextView.class);
    target.et_coupon_litmit = Utils.findRequiredViewAsType(source, R.id.et_coupon_litmit, "field 'et_coupon_litmit'", EditText.class);
    target.instructionText = Utils.findRequiredViewAsType(source, R.id.instruction_text, "field 'instructionText'", EditText.class);
    // The field name and the id differ here: the view with id ll_container is stored in
    // ll_container_max.
    target.ll_container_max = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container_max'", LinearLayout.class);
    target.scview = Utils.findRequiredViewAsType(source, R.id.scview, "field 'scview'", ScrollView.class);
  }

  /**
   * Drops every view reference the activity holds, so the views can be freed; after this call each
   * of these fields is null and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rightButton = null;
    target.backButton = null;
    target.rl_coupon2_bg = null;
    target.iv_coupon2_quanicon = null;
    target.tv_coupon2_couponname = null;
    target.tv_coupon2_man = null;
    target.tv_coupon2_jian = null;
    target.tv_coupon2_time_start = null;
    target.tv_coupon2_time_end = null;
    target.tv_coupon2_coupontype = null;
    target.tv_coupon2_shengyu = null;
    target.tv_addcoupon2_coupontype = null;
    target.et_addcoupon2_couponname = null;
    target.useMoneyText = null;
    target.subMoneyText = null;
    target.tv_man = null;
    target.tv_yuanjian = null;
    target.tv_addcoupon_scopetip = null;
    target.ll_addcoupon_scopetip = null;
    target.et_addcoupon2_couponcount = null;
    target.useStartTimeText = null;
    target.useEndTimeText = null;
    target.et_coupon_litmit = null;
    target.instructionText = null;
    target.ll_container_max = null;
    target.scview = null;

    // Cleared last, after the fields, so the null check above only trips once a full unbind has
    // finished.
    this.target = null;
  }
}
