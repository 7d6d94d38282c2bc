/*
 * Binds OrderMainActivity's three buttons by id and sends each one's clicks to the single
 * target.onViewClicked, which tells them apart by the View passed in. Each button's view is also
 * kept in a field of its own so that unbind can detach its listener. Unbind clears the activity's
 * fields, removes the three listeners and then drops target, so a second unbind throws
 * IllegalStateException.
 */
package com.jalvito.ordermanager.module.entrance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.ordermanager.R;

public class OrderMainActivity_ViewBinding<T extends OrderMainActivity> implements Unbinder {
  protected T target;

  private View btnOrderView;

  private View btnDeliveryView;

  private View btnRefundView;

  @UiThread
  public OrderMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // Button; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onViewClicked'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    btnOrderView = view;
    // ButterKnife's debouncing listener drops a rapid repeat click, and the anonymous class
    // captures the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delivery, "field 'btnDelivery' and method 'onViewClicked'");
    target.btnDelivery = Utils.castView(view, R.id.btn_delivery, "field 'btnDelivery'", Button.class);
    btnDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refund, "field 'btnRefund' and method 'onViewClicked'");
    target.btnRefund = Utils.castView(view, R.id.btn_refund, "field 'btnRefund'", Button.class);
    btnRefundView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnOrder = null;
    target.btnDelivery = null;
    target.btnRefund = null;

    // Each listener holds the activity through the captured target, so it is removed here along
    // with the stored view.
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    btnDeliveryView.setOnClickListener(null);
    btnDeliveryView = null;
    btnRefundView.setOnClickListener(null);
    btnRefundView = null;

    this.target = null;
  }
}
