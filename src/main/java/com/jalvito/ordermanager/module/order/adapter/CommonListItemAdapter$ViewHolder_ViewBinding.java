/*
 * Looks up each view that a CommonListItemAdapter row holder needs, by resource id in the given
 * row view, and stores it in the holder's fields. A later unbind clears those fields and also this
 * binder's reference to the holder, so each binding is unbound once.
 */
package com.jalvito.ordermanager.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.ordermanager.R;

public class CommonListItemAdapter$ViewHolder_ViewBinding<T extends CommonListItemAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which is how a second unbind is detected.
   */
  protected T target;


  @UiThread
  public CommonListItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails when the row lacks the id, and the error message carries the quoted field
    // name, so the row layout must contain every id bound here.
    target.viewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'viewDevider'");



    target.ivOrderClothes = Utils.findRequiredViewAsType(source, R.id.iv_order_clothes, "field 'ivOrderClothes'", ImageView.class);
    target.tvOrderCloseName = Utils.findRequiredViewAsType(source, R.id.tv_order_closeName, "field 'tvOrderCloseName'", TextView.class);
    target.tvProdNumL= Utils.findRequiredViewAsType(source, R.id.tv_prod_num_l, "field 'tvProdNumL'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_order_specifications, "field 'tvOrderSpecifications'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // The first unbind leaves target null, so calling unbind again throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewDevider = null;
    target.ivOrderClothes = null;
    target.tvOrderCloseName = null;
    target.tvProdNumL = null;
    target.tvOrderPrice = null;
    target.tvOrderSpecifications = null;
    target.tvOrderCount = null;

    this.target = null;
  }
}
