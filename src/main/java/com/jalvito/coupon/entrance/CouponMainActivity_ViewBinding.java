/*
 * Butter Knife view binding for CouponMainActivity. The constructor looks up btn_order in source
 * and sends its debounced clicks to target.onViewClicked. unbind removes that listener and drops
 * both references, so the binding can be cleared only once.
 */
package com.jalvito.coupon.entrance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.coupon.R;

public class CouponMainActivity_ViewBinding<T extends CouponMainActivity> implements Unbinder {
  protected T target;

  private View btnOrderView;

  @UiThread
  public CouponMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no btn_order, and the description string names
    // what the lookup was for in that error.
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'onViewClicked'");
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnOrderView.setOnClickListener(null);
    btnOrderView = null;

    this.target = null;
  }
}
