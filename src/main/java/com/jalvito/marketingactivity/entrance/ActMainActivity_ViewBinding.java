/*
 * Wires the btn_order view inside an ActMainActivity to its onViewClicked handler and undoes that
 * wiring on unbind. The constructor looks up the view, keeps it in viewBtnOrder and installs a
 * debouncing click listener. unbind may run only once, and it clears both the listener and the
 * references.
 */
package com.jalvito.marketingactivity.entrance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

public class ActMainActivity_ViewBinding<T extends ActMainActivity> implements Unbinder {
  protected T target;

  private View viewBtnOrder;

  @UiThread
  public ActMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'onViewClicked'");
    viewBtnOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewBtnOrder.setOnClickListener(null);
    viewBtnOrder = null;

    this.target = null;
  }
}
