/*
 * Connects the fields of CouponListAdapter.ViewHolder to the views of one inflated coupon row, and
 * later releases them. The constructor stores the holder. It then looks up each of the ten views
 * under source by id and assigns it, with its type, to the matching holder field. unbind reverses
 * this by nulling every field and then the stored holder. The two calls are meant to happen once
 * each and in that order, because a second unbind finds no holder and throws.
 */
package com.jalvito.commoditymanage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

public class CouponListAdapter$ViewHolder_ViewBinding<T extends CouponListAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public CouponListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or if the view has
    // another type. The quoted field name appears in that error message.
    target.tv_coupon2_time_start = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_time_start, "field 'tv_coupon2_time_start'", TextView.class);
    target.tv_coupon2_time_end = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_time_end, "field 'tv_coupon2_time_end'", TextView.class);
    target.iv_coupon2_quanicon = Utils.findRequiredViewAsType(source, R.id.iv_coupon2_quanicon, "field 'iv_coupon2_quanicon'", ImageView.class);
    target.tv_coupon2_couponname = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_couponname, "field 'tv_coupon2_couponname'", TextView.class);
    target.tv_coupon2_jian = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_jian, "field 'tv_coupon2_jian'", TextView.class);
    target.iv_coupon2_watermark = Utils.findRequiredViewAsType(source, R.id.iv_coupon2_watermark, "field 'iv_coupon2_watermark'", ImageView.class);
    target.rl_coupon2_bg = Utils.findRequiredViewAsType(source, R.id.rl_coupon2_bg, "field 'rl_coupon2_bg'", RelativeLayout.class);
    target.tv_coupon2_man = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_man, "field 'tv_coupon2_man'", TextView.class);
    target.tv_coupon2_coupontype = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_coupontype, "field 'tv_coupon2_coupontype'", TextView.class);
    target.tv_coupon2_shengyu = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_shengyu, "field 'tv_coupon2_shengyu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_coupon2_time_start = null;
    target.tv_coupon2_time_end = null;
    target.iv_coupon2_quanicon = null;
    target.tv_coupon2_couponname = null;
    target.tv_coupon2_jian = null;
    target.iv_coupon2_watermark = null;
    target.rl_coupon2_bg = null;
    target.tv_coupon2_man = null;
    target.tv_coupon2_coupontype = null;
    target.tv_coupon2_shengyu = null;

    // Cleared last so that the null check above rejects any later unbind.
    this.target = null;
  }
}
