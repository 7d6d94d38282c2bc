/*
 * Binds the views of an ExchangeRecordAdapter row holder from a row view by resource id and clears
 * them again on unbind. It covers the same ids as the order list row plus a title view, with the
 * product-number view stored in tvProdNum.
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

public class ExchangeRecordAdapter$ViewHolder_ViewBinding<T extends ExchangeRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;


  @UiThread
  public ExchangeRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup fails with the quoted field name when the row lacks the id, so the row layout
    // must define all eight ids bound here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'viewDevider'");



    target.ivOrderClothes = Utils.findRequiredViewAsType(source, R.id.iv_order_clothes, "field 'ivOrderClothes'", ImageView.class);
    target.tvOrderCloseName = Utils.findRequiredViewAsType(source, R.id.tv_order_closeName, "field 'tvOrderCloseName'", TextView.class);
    target.tvProdNum= Utils.findRequiredViewAsType(source, R.id.tv_prod_num_l, "field 'tvProdNum'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_order_specifications, "field 'tvOrderSpecifications'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvTitle=null;
    target.viewDevider = null;
    target.ivOrderClothes = null;
    target.tvOrderCloseName = null;
    target.tvProdNum = null;
    target.tvOrderPrice = null;
    target.tvOrderSpecifications = null;
    target.tvOrderCount = null;

    // Dropping the holder reference after nulling its fields means neither object keeps the row's
    // views.
    this.target = null;
  }
}
