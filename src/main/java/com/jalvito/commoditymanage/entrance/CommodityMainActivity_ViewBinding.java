/*
 * Connects three buttons in CommodityMainActivity's layout to its onViewClicked method and undoes
 * that connection on unbind(). The constructor looks up each view by id in the given source view,
 * keeps it, and sets a debouncing listener that forwards the clicked view to the target. unbind()
 * clears the target and each listener so the activity and the views are no longer referenced.
 */
package com.jalvito.commoditymanage.entrance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

public class CommodityMainActivity_ViewBinding<T extends CommodityMainActivity> implements Unbinder {
  protected T target;

  private View mallButton;

  private View integralMallButton;

  private View wareHouseButton;

  @UiThread
  public CommodityMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is not found in source; the string is used only in
    // that error message.
    view = Utils.findRequiredView(source, R.id.btn_mall, "method 'onViewClicked'");
    mallButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_integermall, "method 'onViewClicked'");
    integralMallButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_warehouse, "method 'onViewClicked'");
    wareHouseButton = view;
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
    // A second unbind() throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    mallButton.setOnClickListener(null);
    mallButton = null;
    integralMallButton.setOnClickListener(null);
    integralMallButton = null;
    wareHouseButton.setOnClickListener(null);
    wareHouseButton = null;
  }
}
