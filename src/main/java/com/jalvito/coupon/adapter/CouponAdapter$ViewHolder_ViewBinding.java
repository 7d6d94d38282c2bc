/*
 * Wires the ten view fields of CouponAdapter.ViewHolder to the child views of a row. The
 * constructor looks up each field by id in the source view and casts it to the field's type, and
 * unbind releases them. Unbinding is allowed once per instance.
 */
package com.jalvito.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.coupon.R;

public class CouponAdapter$ViewHolder_ViewBinding<T extends CouponAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled in. It is set to null by unbind, which marks the bindings
   * as released.
   */
  protected T target;

  @UiThread
  public CouponAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the source view or has a different
    // view type; the quoted field name is used in that error message.
    target.iv_coupon2_quanicon = Utils.findRequiredViewAsType(source, R.id.iv_coupon2_quanicon, "field 'iv_coupon2_quanicon'", ImageView.class);
    target.tv_coupon2_couponname = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_couponname, "field 'tv_coupon2_couponname'", TextView.class);
    target.tv_coupon2_jian = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_jian, "field 'tv_coupon2_jian'", TextView.class);
    target.iv_coupon2_watermark = Utils.findRequiredViewAsType(source, R.id.iv_coupon2_watermark, "field 'iv_coupon2_watermark'", ImageView.class);
    target.rl_coupon2_bg = Utils.findRequiredViewAsType(source, R.id.rl_coupon2_bg, "field 'rl_coupon2_bg'", RelativeLayout.class);
    target.tv_coupon2_man = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_man, "field 'tv_coupon2_man'", TextView.class);
    target.ll_coupon2_time = Utils.findRequiredViewAsType(source, R.id.ll_coupon2_time, "field 'll_coupon2_time'", LinearLayout.class);
    target.tv_coupon2_time_start = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_time_start, "field 'tv_coupon2_time_start'", TextView.class);
    target.tv_coupon2_time_end = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_time_end, "field 'tv_coupon2_time_end'", TextView.class);
    target.tv_coupon2_shengyu = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_shengyu, "field 'tv_coupon2_shengyu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call, or one after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_coupon2_quanicon = null;
    target.tv_coupon2_couponname = null;
    target.tv_coupon2_jian = null;
    target.iv_coupon2_watermark = null;
    target.rl_coupon2_bg = null;
    target.tv_coupon2_man = null;
    target.ll_coupon2_time = null;
    target.tv_coupon2_time_start = null;
    target.tv_coupon2_time_end = null;
    target.tv_coupon2_shengyu = null;

    // Clearing the reference is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
