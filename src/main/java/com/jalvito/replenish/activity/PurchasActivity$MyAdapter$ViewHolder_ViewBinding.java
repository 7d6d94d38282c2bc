/*
 * Binds a list row holder's two TextView fields, tvPurchasName and tvPurchasContent, from the row
 * view by resource id, and clears them on unbind. Construct on the UI thread once the row view is
 * inflated; unbind works once, since it nulls target and a second call throws
 * IllegalStateException.
 */
package com.jalvito.replenish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.replenish.R;

public class PurchasActivity$MyAdapter$ViewHolder_ViewBinding<T extends PurchasActivity.MyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PurchasActivity$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvPurchasName = Utils.findRequiredViewAsType(source, R.id.tv_purchas_name, "field 'tvPurchasName'", TextView.class);
    target.tvPurchasContent = Utils.findRequiredViewAsType(source, R.id.tv_purchas_content, "field 'tvPurchasContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPurchasName = null;
    target.tvPurchasContent = null;

    this.target = null;
  }
}
