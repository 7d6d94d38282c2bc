/*
 * Wires a CouponDetailIntegralActivity's coupon detail views from a root view into its fields, and
 * unbind reverses that by nulling the same nineteen fields and then the target. The constructor
 * must run once the layout is in place, and unbind may run only once afterwards. The second call
 * throws IllegalStateException because the target is already null.
 */
package com.jalvito.commoditymanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

public class CouponDetailIntegralActivity_ViewBinding<T extends CouponDetailIntegralActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: an absent id or a view of another class throws IllegalStateException
   * whose message carries the quoted field description, and the fields before it stay assigned.
   */
  @UiThread
  public CouponDetailIntegralActivity_ViewBinding(T target, View source) {
    this.target = target;

    // rightButton is typed as a TextView, so the view at right_button may be any TextView
    // subclass, a Button included, for this cast to pass.
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", TextView.class);
    target.rl_coupon2_bg = Utils.findRequiredViewAsType(source, R.id.rl_coupon2_bg, "field 'rl_coupon2_bg'", RelativeLayout.class);
    target.iv_coupon2_quanicon = Utils.findRequiredViewAsType(source, R.id.iv_coupon2_quanicon, "field 'iv_coupon2_quanicon'", ImageView.class);
    target.tv_coupon2_jian = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_jian, "field 'tv_coupon2_jian'", TextView.class);
    target.tv_coupon2_man = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_man, "field 'tv_coupon2_man'", TextView.class);
    target.tv_coupon2_shengyu = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_shengyu, "field 'tv_coupon2_shengyu'", TextView.class);
    target.tv_coupon2_couponname = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_couponname, "field 'tv_coupon2_couponname'", TextView.class);
    target.tv_coupon2_time_start = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_time_start, "field 'tv_coupon2_time_start'", TextView.class);
    target.tv_coupon2_time_end = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_time_end, "field 'tv_coupon2_time_end'", TextView.class);
    target.tv_coupon2_coupontype = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_coupontype, "field 'tv_coupon2_coupontype'", TextView.class);
    target.tv_coupondetail_orgname = Utils.findRequiredViewAsType(source, R.id.tv_coupondetail_orgname, "field 'tv_coupondetail_orgname'", TextView.class);
    target.tv_coupondetail_custcount = Utils.findRequiredViewAsType(source, R.id.tv_coupondetail_custcount, "field 'tv_coupondetail_custcount'", TextView.class);
    target.iv_coupon2_watermark = Utils.findRequiredViewAsType(source, R.id.iv_coupon2_watermark, "field 'iv_coupon2_watermark'", ImageView.class);
    // These fields map ids with underscores to camelCase field names; the description string names
    // the Java field, not the id, so error messages report the field.
    target.usePlaceText = Utils.findRequiredViewAsType(source, R.id.use_place_text, "field 'usePlaceText'", TextView.class);
    target.instructionText = Utils.findRequiredViewAsType(source, R.id.instruction_text, "field 'instructionText'", TextView.class);
    target.totalSendCntLayout = Utils.findRequiredViewAsType(source, R.id.total_send_cnt_layout, "field 'totalSendCntLayout'", LinearLayout.class);
    target.rl_coupondetail_datadetail = Utils.findRequiredViewAsType(source, R.id.rl_coupondetail_datadetail, "field 'rl_coupondetail_datadetail'", RelativeLayout.class);
    target.tv_data_detail = Utils.findRequiredViewAsType(source, R.id.tv_data_detail, "field 'tv_data_detail'", TextView.class);
    target.tv_data_detail_show = Utils.findRequiredViewAsType(source, R.id.tv_data_detail_show, "field 'tv_data_detail_show'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field drops the activity's references to the views; this list mirrors the
    // constructor's assignments one for one.
    target.rightButton = null;
    target.rl_coupon2_bg = null;
    target.iv_coupon2_quanicon = null;
    target.tv_coupon2_jian = null;
    target.tv_coupon2_man = null;
    target.tv_coupon2_shengyu = null;
    target.tv_coupon2_couponname = null;
    target.tv_coupon2_time_start = null;
    target.tv_coupon2_time_end = null;
    target.tv_coupon2_coupontype = null;
    target.tv_coupondetail_orgname = null;
    target.tv_coupondetail_custcount = null;
    target.iv_coupon2_watermark = null;
    target.usePlaceText = null;
    target.instructionText = null;
    target.totalSendCntLayout = null;
    target.rl_coupondetail_datadetail = null;
    target.tv_data_detail = null;
    target.tv_data_detail_show = null;

    // Set last so a second unbind hits the check above.
    this.target = null;
  }
}
