/*
 * Binds the four views of a StoreCompetitionAdapter.ViewHolder from its row view by id, and clears
 * them again on unbind. The constructor looks up each view as its required type. unbind nulls the
 * fields and drops the holder reference.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class StoreCompetitionAdapter$ViewHolder_ViewBinding<T extends StoreCompetitionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StoreCompetitionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType uses the quoted field name in its error when the id is absent or has
    // another type.
    target.tvSaleValName = Utils.findRequiredViewAsType(source, R.id.tv_SaleVal_name, "field 'tvSaleValName'", TextView.class);
    target.tvSaleValAvg = Utils.findRequiredViewAsType(source, R.id.tv_SaleVal_avg, "field 'tvSaleValAvg'", TextView.class);
    target.tvSaleValMax = Utils.findRequiredViewAsType(source, R.id.tv_SaleVal_max, "field 'tvSaleValMax'", TextView.class);
    target.llSaleVal = Utils.findRequiredViewAsType(source, R.id.ll_SaleVal, "field 'llSaleVal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so unbind must run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSaleValName = null;
    target.tvSaleValAvg = null;
    target.tvSaleValMax = null;
    target.llSaleVal = null;

    this.target = null;
  }
}
