/*
 * Connects SettingMainActivity's order button to its onViewClicked method and detaches it on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.jalvito.setting.entrance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.setting.R2;

public class SettingMainActivity_ViewBinding<T extends SettingMainActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from this same view.
   */
  private View btnOrderView;

  @UiThread
  public SettingMainActivity_ViewBinding(final T target, final View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R2.id.btn_order, "method 'onViewClicked'");
    btnOrderView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnOrderView.setOnClickListener(null);
    btnOrderView = null;

    this.target = null;
  }
}
