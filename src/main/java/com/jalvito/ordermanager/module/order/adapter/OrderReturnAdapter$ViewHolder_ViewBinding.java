/*
 * Connects the fields of OrderReturnAdapter.ViewHolder to the views of one inflated row and later
 * detaches them. The constructor looks up each view by resource id under source and stores it in
 * the holder, so once it returns all fifteen fields are non-null. unbind then nulls every field
 * and its own target, so it can succeed once only. ButterKnife.bind in the holder reaches this
 * class through the holder's binary name plus the _ViewBinding suffix.
 */
package com.jalvito.ordermanager.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.ordermanager.R;

/**
 * T is the holder being filled; it is kept only so unbind can clear the same instance the
 * constructor filled.
 */
public class OrderReturnAdapter$ViewHolder_ViewBinding<T extends OrderReturnAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderReturnAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is absent under source or the view is not of
    // the given class; the quoted string names the field in that error message.
    target.cbOrderItem = Utils.findRequiredViewAsType(source, R.id.cb_order_item, "field 'cbOrderItem'", CheckBox.class);
    target.ivOrderClothes = Utils.findRequiredViewAsType(source, R.id.iv_order_clothes, "field 'ivOrderClothes'", ImageView.class);
    target.tvOrderCloseName = Utils.findRequiredViewAsType(source, R.id.tv_order_closeName, "field 'tvOrderCloseName'", TextView.class);
    target.tvOrderSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_order_specifications, "field 'tvOrderSpecifications'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // The two divider fields are plain View, so no cast type is passed and any view with that id
    // is accepted.
    target.viewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'viewDevider'");
    target.tvItemDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_delivery_status, "field 'tvItemDeliveryStatus'", TextView.class);
    target.tvDeliveryComfirm = Utils.findRequiredViewAsType(source, R.id.tv_delivery_comfirm, "field 'tvDeliveryComfirm'", TextView.class);
    target.llItemDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.ll_item_delivery_status, "field 'llItemDeliveryStatus'", LinearLayout.class);
    target.tvItemSource = Utils.findRequiredViewAsType(source, R.id.tv_item_source, "field 'tvItemSource'", TextView.class);
    target.llItemSource = Utils.findRequiredViewAsType(source, R.id.ll_item_source, "field 'llItemSource'", LinearLayout.class);
    target.viewDividerBottom = Utils.findRequiredView(source, R.id.view_divider_bottom, "field 'viewDividerBottom'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbOrderItem = null;
    target.ivOrderClothes = null;
    target.tvOrderCloseName = null;
    target.tvOrderSpecifications = null;
    target.tvOrderPrice = null;
    target.ivMinus = null;
    target.tvOrderCount = null;
    target.ivAdd = null;
    target.viewDevider = null;
    target.tvItemDeliveryStatus = null;
    target.tvDeliveryComfirm = null;
    target.llItemDeliveryStatus = null;
    target.tvItemSource = null;
    target.llItemSource = null;
    target.viewDividerBottom = null;

    // Clearing target last is what arms the guard above for any later call.
    this.target = null;
  }
}
