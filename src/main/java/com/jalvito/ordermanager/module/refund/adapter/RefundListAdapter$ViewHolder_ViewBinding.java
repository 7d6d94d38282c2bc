/*
 * Binds the fifteen views of one refund list row to RefundListAdapter.ViewHolder and clears them
 * again. ButterKnife.bind in the ViewHolder constructor reaches this class, so the lookups run
 * once per inflated row, not on every getView. Each lookup requires its id to be present. unbind
 * nulls the same fields and then target.
 */
package com.jalvito.ordermanager.module.refund.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.ordermanager.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class RefundListAdapter$ViewHolder_ViewBinding<T extends RefundListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RefundListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // CircleImageView is the project widget; the lookup fails if the layout puts another class at
    // civ_order_pic.
    target.civOrderPic = Utils.findRequiredViewAsType(source, R.id.civ_order_pic, "field 'civOrderPic'", CircleImageView.class);
    target.tvOrderCustmername = Utils.findRequiredViewAsType(source, R.id.tv_order_custmername, "field 'tvOrderCustmername'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // This lookup has no type argument, so the divider may be any View subclass; only its presence
    // is checked.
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
    // Calling unbind again after target is cleared throws, so each binding is released at most
    // once.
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

    // Clearing target after the fields leaves the holder with no references to the row's views.
    this.target = null;
  }
}
