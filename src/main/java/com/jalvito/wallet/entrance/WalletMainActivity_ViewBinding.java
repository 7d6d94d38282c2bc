/*
 * Wires the order and delivery buttons of WalletMainActivity's layout to its onViewClicked
 * handler, and later undoes that wiring. The constructor finds each button in the source view,
 * keeps it, and attaches a debouncing click listener. unbind clears the listeners and references,
 * and may run only once per binding.
 */
package com.jalvito.wallet.entrance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.wallet.R;

public class WalletMainActivity_ViewBinding<T extends WalletMainActivity> implements Unbinder {
  protected T target;

  private View orderButton;

  private View deliveryButton;

  @UiThread
  public WalletMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if btn_order is absent from source; the string names the handler in the error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'onViewClicked'");
    orderButton = view;
    // Both buttons forward to the same handler and pass the clicked view, so the handler can tell
    // them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delivery, "method 'onViewClicked'");
    deliveryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target is nulled as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    orderButton.setOnClickListener(null);
    orderButton = null;
    deliveryButton.setOnClickListener(null);
    deliveryButton = null;

    this.target = null;
  }
}
