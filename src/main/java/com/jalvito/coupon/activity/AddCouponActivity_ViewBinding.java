/*
 * Connects the views of an AddCouponActivity layout to that activity's fields, and later lets go
 * of them. The constructor takes the activity and a root view. It looks up twenty-six ids under
 * that root and stores each view, cast to its type, into the matching field. unbind sets every one
 * of those fields back to null and then drops the stored activity. The constructor must run first,
 * and unbind may run only once: a second call finds target null and throws.
 */
package com.jalvito.coupon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvito.coupon.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddCouponActivity_ViewBinding<T extends AddCouponActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Views are touched here, so this must run on the UI thread. Every lookup below is required. If
   * an id is missing under source, or its view is not of the given class, the call throws, and the
   * message includes the quoted field text. Because fields are assigned one by one, a failure
   * partway leaves the earlier fields set and the later ones untouched.
   */
  @UiThread
  public AddCouponActivity_ViewBinding(T target, View source) {
    this.target = target;

    // right_button is cast to CheckBox here, so this activity's layout must hold a CheckBox, or a
    // subclass of it, under that id.
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", CheckBox.class);
    target.use_money_text = Utils.findRequiredViewAsType(source, R.id.use_money_text, "field 'use_money_text'", EditText.class);
    target.sub_money_text = Utils.findRequiredViewAsType(source, R.id.sub_money_text, "field 'sub_money_text'", EditText.class);
    target.coupon_cnt_text = Utils.findRequiredViewAsType(source, R.id.coupon_cnt_text, "field 'coupon_cnt_text'", EditText.class);
    target.use_start_time_text = Utils.findRequiredViewAsType(source, R.id.use_start_time_text, "field 'use_start_time_text'", TextView.class);
    target.use_end_time_text = Utils.findRequiredViewAsType(source, R.id.use_end_time_text, "field 'use_end_time_text'", TextView.class);
    target.instruction_text = Utils.findRequiredViewAsType(source, R.id.instruction_text, "field 'instruction_text'", EditText.class);
    target.tv_coupon2_time_start = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_time_start, "field 'tv_coupon2_time_start'", TextView.class);
    target.tv_coupon2_time_end = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_time_end, "field 'tv_coupon2_time_end'", TextView.class);
    target.tv_coupon2_shengyu = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_shengyu, "field 'tv_coupon2_shengyu'", TextView.class);
    target.tv_coupon2_coupontype = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_coupontype, "field 'tv_coupon2_coupontype'", TextView.class);
    target.tv_addcoupon2_coupontype = Utils.findRequiredViewAsType(source, R.id.tv_addcoupon2_coupontype, "field 'tv_addcoupon2_coupontype'", TextView.class);
    target.et_addcoupon2_couponname = Utils.findRequiredViewAsType(source, R.id.et_addcoupon2_couponname, "field 'et_addcoupon2_couponname'", EditText.class);
    target.rl_coupon2_bg = Utils.findRequiredViewAsType(source, R.id.rl_coupon2_bg, "field 'rl_coupon2_bg'", RelativeLayout.class);
    target.iv_coupon2_quanicon = Utils.findRequiredViewAsType(source, R.id.iv_coupon2_quanicon, "field 'iv_coupon2_quanicon'", ImageView.class);
    target.et_addcoupon2_couponcount = Utils.findRequiredViewAsType(source, R.id.et_addcoupon2_couponcount, "field 'et_addcoupon2_couponcount'", EditText.class);
    target.tv_addcoupon2_couponcount_text = Utils.findRequiredViewAsType(source, R.id.tv_addcoupon2_couponcount_text, "field 'tv_addcoupon2_couponcount_text'", TextView.class);
    target.tv_addcoupon2_next_arrow = Utils.findRequiredViewAsType(source, R.id.tv_addcoupon2_next_arrow, "field 'tv_addcoupon2_next_arrow'", TextView.class);
    target.ll_addcoupon_selectobj = Utils.findRequiredViewAsType(source, R.id.ll_addcoupon_selectobj, "field 'll_addcoupon_selectobj'", LinearLayout.class);
    // The field name and the id differ (backButton from back_button). The quoted text names the
    // field, not the id, so error messages point at the Java field.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Button.class);
    target.tv_coupon2_man = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_man, "field 'tv_coupon2_man'", TextView.class);
    target.tv_coupon2_jian = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_jian, "field 'tv_coupon2_jian'", TextView.class);
    target.tv_addcoupon_scopetip = Utils.findRequiredViewAsType(source, R.id.tv_addcoupon_scopetip, "field 'tv_addcoupon_scopetip'", TextView.class);
    target.ll_addcoupon_scopetip = Utils.findRequiredViewAsType(source, R.id.ll_addcoupon_scopetip, "field 'll_addcoupon_scopetip'", LinearLayout.class);
    target.tv_coupon2_couponname = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_couponname, "field 'tv_coupon2_couponname'", TextView.class);
    target.ll_addcoupon_manjian = Utils.findRequiredViewAsType(source, R.id.ll_addcoupon_manjian, "field 'll_addcoupon_manjian'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard is why unbind can't be called twice on one binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field stops the activity from holding views of a layout it no longer uses.
    // Activity code that reads any of these fields after unbind gets null.
    target.rightButton = null;
    target.use_money_text = null;
    target.sub_money_text = null;
    target.coupon_cnt_text = null;
    target.use_start_time_text = null;
    target.use_end_time_text = null;
    target.instruction_text = null;
    target.tv_coupon2_time_start = null;
    target.tv_coupon2_time_end = null;
    target.tv_coupon2_shengyu = null;
    target.tv_coupon2_coupontype = null;
    target.tv_addcoupon2_coupontype = null;
    target.et_addcoupon2_couponname = null;
    target.rl_coupon2_bg = null;
    target.iv_coupon2_quanicon = null;
    target.et_addcoupon2_couponcount = null;
    target.tv_addcoupon2_couponcount_text = null;
    target.tv_addcoupon2_next_arrow = null;
    target.ll_addcoupon_selectobj = null;
    target.backButton = null;
    target.tv_coupon2_man = null;
    target.tv_coupon2_jian = null;
    target.tv_addcoupon_scopetip = null;
    target.ll_addcoupon_scopetip = null;
    target.tv_coupon2_couponname = null;
    target.ll_addcoupon_manjian = null;

    // This is cleared only after every field is nulled, so the null check above fires on any later
    // call.
    this.target = null;
  }
}
