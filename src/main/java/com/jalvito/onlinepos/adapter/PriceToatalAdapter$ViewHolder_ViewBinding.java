/*
 * Connects the two text fields of a PriceToatalAdapter.ViewHolder to their views by id and clears
 * them once in unbind, throwing if unbind is called again.
 */
package com.jalvito.onlinepos.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.onlinepos.R;

public class PriceToatalAdapter$ViewHolder_ViewBinding<T extends PriceToatalAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PriceToatalAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvNorms = Utils.findRequiredViewAsType(source, R.id.tv_norms, "field 'tvNorms'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNorms = null;
    target.tvPrice = null;

    this.target = null;
  }
}
