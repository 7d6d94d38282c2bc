/*
 * Binds an IntegralMallActivity's views from a root view and sends clicks on its two
 * LinearLayouts, the coupon and commodity entries, to the target's onClick. The constructor keeps
 * those two views in couponView and commodityView so that unbind can detach their listeners.
 * unbind then nulls the target's fields, the two views and finally the target, so a second unbind
 * throws.
 */
package com.jalvito.commoditymanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

public class IntegralMallActivity_ViewBinding<T extends IntegralMallActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; set in the constructor and nulled in
   * unbind.
   */
  private View couponView;

  private View commodityView;

  @UiThread
  public IntegralMallActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.rbStatusOn = Utils.findRequiredViewAsType(source, R.id.rb_status_on, "field 'rbStatusOn'", RadioButton.class);
    target.rbStatusOff = Utils.findRequiredViewAsType(source, R.id.rb_status_off, "field 'rbStatusOff'", RadioButton.class);
    target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the listener;
    // castView throws IllegalStateException if the view is not a LinearLayout.
    View view = Utils.findRequiredView(source, R.id.ll_integralmall_coupon, "field 'llIntegralmallCoupon' and method 'onClick'");
    target.llIntegralmallCoupon = Utils.castView(view, R.id.ll_integralmall_coupon, "field 'llIntegralmallCoupon'", LinearLayout.class);
    couponView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until it re-enables itself
    // on the main thread. It then forwards the clicked view to onClick, which receives both
    // entries and must tell them apart by view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integralmall_commodity, "field 'llIntegralmallCommodity' and method 'onClick'");
    target.llIntegralmallCommodity = Utils.castView(view, R.id.ll_integralmall_commodity, "field 'llIntegralmallCommodity'", LinearLayout.class);
    commodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.tv_head_title = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tv_head_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbStatusOn = null;
    target.rbStatusOff = null;
    target.rgStatus = null;
    target.llIntegralmallCoupon = null;
    target.llIntegralmallCommodity = null;
    target.flContainer = null;
    target.tv_head_title = null;

    // Listeners are detached before the view references are dropped, since afterwards nothing here
    // can reach them.
    couponView.setOnClickListener(null);
    couponView = null;
    commodityView.setOnClickListener(null);
    commodityView = null;

    this.target = null;
  }
}
