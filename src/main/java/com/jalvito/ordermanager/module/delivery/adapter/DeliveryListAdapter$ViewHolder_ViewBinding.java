/*
 * Fills the fifteen view fields of a DeliveryListAdapter.ViewHolder from one inflated list-row
 * view and clears them again; the holder's ButterKnife.bind call is what creates this binding. The
 * constructor resolves each id in source, checks its type and assigns the field. unbind nulls
 * every field and then the target, so it can run once per binding. No listeners are attached here,
 * so unbinding only drops references.
 */
package com.jalvito.ordermanager.module.delivery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.ordermanager.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class DeliveryListAdapter$ViewHolder_ViewBinding<T extends DeliveryListAdapter.ViewHolder> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public DeliveryListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the row layout or the view
    // is not of the named class, so the layout must contain all fifteen ids.
    target.civOrderPic = Utils.findRequiredViewAsType(source, R.id.civ_order_pic, "field 'civOrderPic'", CircleImageView.class);
    target.tvOrderCustmername = Utils.findRequiredViewAsType(source, R.id.tv_order_custmername, "field 'tvOrderCustmername'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // viewDevider is taken as a plain View, so any view type passes; the adapter only changes its
    // visibility.
    target.viewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'viewDevider'");
    target.ivOrderClothes = Utils.findRequiredViewAsType(source, R.id.iv_order_clothes, "field 'ivOrderClothes'", ImageView.class);
    target.tvOrderCloseName = Utils.findRequiredViewAsType(source, R.id.tv_order_closeName, "field 'tvOrderCloseName'", TextView.class);
    target.tvProdNumL = Utils.findRequiredViewAsType(source, R.id.tv_prod_num_l, "field 'tvProdNumL'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_order_specifications, "field 'tvOrderSpecifications'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_order_totalNum, "field 'tvOrderTotalNum'", TextView.class);
    target.ivOrderSource = Utils.findRequiredViewAsType(source, R.id.iv_order_source, "field 'ivOrderSource'", ImageView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing twice fails here, because the first unbind leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civOrderPic = null;
    target.tvOrderCustmername = null;
    target.tvOrderStatus = null;
    target.viewDevider = null;
    target.ivOrderClothes = null;
    target.tvOrderCloseName = null;
    target.tvProdNumL = null;
    target.tvOrderPrice = null;
    target.tvOrderSpecifications = null;
    target.tvOrderCount = null;
    target.tvOrderNumber = null;
    target.tvOrderTotalNum = null;
    target.ivOrderSource = null;
    target.tvOrderTime = null;
    target.tvOrderRemark = null;

    this.target = null;
  }
}
