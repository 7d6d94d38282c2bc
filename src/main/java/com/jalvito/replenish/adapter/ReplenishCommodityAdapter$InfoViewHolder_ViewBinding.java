/*
 * Assigns the four text views of the product-info holder from the item view at construction and
 * nulls them on unbind, so the holder stops referencing the views.
 */
package com.jalvito.replenish.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.replenish.R;

public class ReplenishCommodityAdapter$InfoViewHolder_ViewBinding<T extends ReplenishCommodityAdapter.InfoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReplenishCommodityAdapter$InfoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at once if the layout lacks the id or holds another view type, so the
    // layout and these four ids must stay in step.
    target.tv_rc_prodname = Utils.findRequiredViewAsType(source, R.id.tv_rc_prodname, "field 'tv_rc_prodname'", TextView.class);
    target.tv_rc_prodnum = Utils.findRequiredViewAsType(source, R.id.tv_rc_prodnum, "field 'tv_rc_prodnum'", TextView.class);
    target.tv_rc_rackrate = Utils.findRequiredViewAsType(source, R.id.tv_rc_rackrate, "field 'tv_rc_rackrate'", TextView.class);
    target.tv_rc_shopstock = Utils.findRequiredViewAsType(source, R.id.tv_rc_shopstock, "field 'tv_rc_shopstock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_rc_prodname = null;
    target.tv_rc_prodnum = null;
    target.tv_rc_rackrate = null;
    target.tv_rc_shopstock = null;

    this.target = null;
  }
}
