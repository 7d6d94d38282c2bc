/*
 * Binds fifteen views of the CommitCouponIntegralActivity layout to the activity's fields: a
 * CheckBox, a Button, image views, two layouts, a run of TextViews and one EditText. The
 * constructor resolves each id under source with a type check and stores it on target. unbind
 * nulls the same fields and then target. No listeners are attached here, so unbind has only
 * references to clear.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

public class CommitCouponIntegralActivity_ViewBinding<T extends CommitCouponIntegralActivity> implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which lets a repeated unbind be detected.
   */
  protected T target;

  @UiThread
  public CommitCouponIntegralActivity_ViewBinding(T target, View source) {
    this.target = target;

    // rightButton is looked up as a CheckBox, not a Button. The view with id right_button must be
    // a CheckBox or a subclass, or construction throws IllegalStateException naming the field.
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", CheckBox.class);
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.iv_coupon2_watermark = Utils.findRequiredViewAsType(source, R.id.iv_coupon2_watermark, "field 'iv_coupon2_watermark'", ImageView.class);
    target.ll_coupon2_container = Utils.findRequiredViewAsType(source, R.id.ll_coupon2_container, "field 'll_coupon2_container'", LinearLayout.class);
    // rl_coupon2_bg must be a RelativeLayout and ll_coupon2_container a LinearLayout. Changing
    // either layout type in the XML breaks binding at this point.
    target.rl_coupon2_bg = Utils.findRequiredViewAsType(source, R.id.rl_coupon2_bg, "field 'rl_coupon2_bg'", RelativeLayout.class);
    target.iv_coupon2_quanicon = Utils.findRequiredViewAsType(source, R.id.iv_coupon2_quanicon, "field 'iv_coupon2_quanicon'", ImageView.class);
    target.tv_coupon2_couponname = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_couponname, "field 'tv_coupon2_couponname'", TextView.class);
    target.tv_coupon2_man = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_man, "field 'tv_coupon2_man'", TextView.class);
    target.tv_coupon2_jian = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_jian, "field 'tv_coupon2_jian'", TextView.class);
    target.tv_coupon2_time_start = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_time_start, "field 'tv_coupon2_time_start'", TextView.class);
    target.tv_coupon2_time_end = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_time_end, "field 'tv_coupon2_time_end'", TextView.class);
    target.tv_coupon2_coupontype = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_coupontype, "field 'tv_coupon2_coupontype'", TextView.class);
    target.tv_coupon2_shengyu = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_shengyu, "field 'tv_coupon2_shengyu'", TextView.class);
    // This is the only editable view bound here. As with the others, a missing id throws
    // immediately rather than leaving the field null.
    target.et_integral_price = Utils.findRequiredViewAsType(source, R.id.et_integral_price, "field 'et_integral_price'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This throws on a second call because the first one set target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rightButton = null;
    target.include_back_button = null;
    target.include_title_textView = null;
    target.iv_coupon2_watermark = null;
    target.ll_coupon2_container = null;
    target.rl_coupon2_bg = null;
    target.iv_coupon2_quanicon = null;
    target.tv_coupon2_couponname = null;
    target.tv_coupon2_man = null;
    target.tv_coupon2_jian = null;
    target.tv_coupon2_time_start = null;
    target.tv_coupon2_time_end = null;
    target.tv_coupon2_coupontype = null;
    target.tv_coupon2_shengyu = null;
    target.et_integral_price = null;

    this.target = null;
  }
}
