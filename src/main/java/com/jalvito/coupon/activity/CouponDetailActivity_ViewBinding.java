/*
 * Connects the views of a CouponDetailActivity layout to that activity's fields and releases them
 * again. The constructor looks up eighteen ids under the root view. Seventeen are cast to a given
 * class, and one is stored as a plain View. A missing id, or a view of the wrong class, throws
 * with the quoted field text. unbind nulls every field and then the stored activity, so it works
 * once per instance.
 */
package com.jalvito.coupon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvito.coupon.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CouponDetailActivity_ViewBinding<T extends CouponDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread. If any lookup fails, the exception leaves the fields before it set.
   */
  @UiThread
  public CouponDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // right_button is read as a TextView here. Any view that extends TextView under that id passes
    // the cast.
    target.right_button = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'right_button'", TextView.class);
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
    // usePlaceText and instructionText come from use_place_text and instruction_text. The quoted
    // text uses the field names.
    target.usePlaceText = Utils.findRequiredViewAsType(source, R.id.use_place_text, "field 'usePlaceText'", TextView.class);
    target.instructionText = Utils.findRequiredViewAsType(source, R.id.instruction_text, "field 'instructionText'", TextView.class);
    // Field and id differ here too: totalSendCntLayout comes from total_send_cnt_layout, cast to
    // LinearLayout.
    target.totalSendCntLayout = Utils.findRequiredViewAsType(source, R.id.total_send_cnt_layout, "field 'totalSendCntLayout'", LinearLayout.class);
    target.rl_coupondetail_datadetail = Utils.findRequiredViewAsType(source, R.id.rl_coupondetail_datadetail, "field 'rl_coupondetail_datadetail'", RelativeLayout.class);
    // This lookup does no cast, so any view class under view_coupondetail_view is accepted. It
    // still throws if the id is missing.
    target.view_coupondetail_view = Utils.findRequiredView(source, R.id.view_coupondetail_view, "field 'view_coupondetail_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // From here on the activity's view fields are null, so any use of them after unbind must be
    // guarded.
    target.right_button = null;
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
    target.view_coupondetail_view = null;

    // Cleared after the fields, so the guard above catches later calls.
    this.target = null;
  }
}
