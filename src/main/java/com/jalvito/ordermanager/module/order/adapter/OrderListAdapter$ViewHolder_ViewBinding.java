/*
 * Connects each view field of an OrderListAdapter.ViewHolder to the matching view inside a list
 * row, and detaches them later. The constructor runs once per holder, when ButterKnife.bind
 * creates it, and looks up fifteen ids under the given row view. unbind reverses that by clearing
 * the same fields and then its own target reference. The order of calls must therefore be
 * construct, then unbind at most once.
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
import com.jalvito.tools.widget.roundimageview.CircleImageView;

/**
 * The class is generic over the holder type so the same lookups fill any ViewHolder subtype. The
 * holder's fields must stay non-private for the direct assignments below.
 */
public class OrderListAdapter$ViewHolder_ViewBinding<T extends OrderListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws an IllegalStateException naming the field when the id is absent from source
   * or its view is not of the requested class. A layout missing one of these ids therefore fails
   * here rather than later at setText.
   */
  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.civOrderPic = Utils.findRequiredViewAsType(source, R.id.civ_order_pic, "field 'civOrderPic'", CircleImageView.class);
    target.tvOrderCustmername = Utils.findRequiredViewAsType(source, R.id.tv_order_custmername, "field 'tvOrderCustmername'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // viewDevider is typed as plain View, so it uses findRequiredView with no type check.
    target.viewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'viewDevider'");
    target.ivOrderClothes = Utils.findRequiredViewAsType(source, R.id.iv_order_clothes, "field 'ivOrderClothes'", ImageView.class);
    target.tvOrderCloseName = Utils.findRequiredViewAsType(source, R.id.tv_order_closeName, "field 'tvOrderCloseName'", TextView.class);
    target.tvProdNum = Utils.findRequiredViewAsType(source, R.id.tv_prod_num_l, "field 'tvProdNum'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_order_specifications, "field 'tvOrderSpecifications'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_order_totalNum, "field 'tvOrderTotalNum'", TextView.class);
    target.ivOrderSource = Utils.findRequiredViewAsType(source, R.id.iv_order_source, "field 'ivOrderSource'", ImageView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call reaches this check, because the last step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civOrderPic = null;
    target.tvOrderCustmername = null;
    target.tvOrderStatus = null;
    target.viewDevider = null;
    target.ivOrderClothes = null;
    target.tvOrderCloseName = null;
    target.tvProdNum = null;
    target.tvOrderPrice = null;
    target.tvOrderSpecifications = null;
    target.tvOrderCount = null;
    target.tvOrderNumber = null;
    target.tvOrderTotalNum = null;
    target.ivOrderSource = null;
    target.tvOrderTime = null;
    target.tvOrderRemark = null;

    // Clearing target last is what lets the check above detect repeated calls.
    this.target = null;
  }
}
