/*
 * Connects a ManagerGroupItemAdapter.ViewHolder to one row's views. The constructor finds the
 * value-type, average, minimum and maximum views by ID, casts each to TextView and stores it in
 * the holder. unbind nulls those four fields. Construction fails if any of the views is missing.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class ManagerGroupItemAdapter$ViewHolder_ViewBinding<T extends ManagerGroupItemAdapter.ViewHolder>
    implements Unbinder {
  /**
   * Holder being filled. unbind nulls it and throws if it is already null, so each binding is
   * released once.
   */
  protected T target;

  @UiThread
  public ManagerGroupItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSaleValName = Utils.findRequiredViewAsType(source, R.id.tv_SaleVal_name, "field 'tvSaleValName'", TextView.class);
    target.tvSaleValAvg = Utils.findRequiredViewAsType(source, R.id.tv_SaleVal_avg, "field 'tvSaleValAvg'", TextView.class);
    target.tvSaleValMin = Utils.findRequiredViewAsType(source, R.id.tv_SaleVal_min, "field 'tvSaleValMin'", TextView.class);
    target.tvSaleValMax = Utils.findRequiredViewAsType(source, R.id.tv_SaleVal_max, "field 'tvSaleValMax'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSaleValName = null;
    target.tvSaleValAvg = null;
    target.tvSaleValMin = null;
    target.tvSaleValMax = null;

    this.target = null;
  }
}
