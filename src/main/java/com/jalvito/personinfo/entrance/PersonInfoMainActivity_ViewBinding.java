/*
 * Connects three buttons in a source view to the target activity's onViewClicked, and removes
 * those connections in unbind. The constructor keeps each view it finds in a field so that unbind
 * can clear that view's listener. unbind sets target to null, so it can run only once; a second
 * call throws.
 */
package com.jalvito.personinfo.entrance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.personinfo.R;

public class PersonInfoMainActivity_ViewBinding<T extends PersonInfoMainActivity> implements Unbinder {
  protected T target;

  private View btnOrderView;

  private View btnDeliveryView;

  private View btnRefundView;

  @UiThread
  public PersonInfoMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the source view. All three buttons send
    // their clicks to the same onViewClicked, so that method has to tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'onViewClicked'");
    btnOrderView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delivery, "method 'onViewClicked'");
    btnDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refund, "method 'onViewClicked'");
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
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    btnDeliveryView.setOnClickListener(null);
    btnDeliveryView = null;
    btnRefundView.setOnClickListener(null);
    btnRefundView = null;

    this.target = null;
  }
}
