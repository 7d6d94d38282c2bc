/*
 * Connects each view field of a GoodsAdapter.ViewHolder to the matching child of an inflated item
 * layout, looking each one up by id and checking its type, and later clears those references. The
 * constructor fills all seventeen fields from the source view in one pass. unbind then nulls the
 * same fields and drops the target, so each binding can be cleared only once.
 */
package com.jalvito.onlinepos.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.onlinepos.R;

public class GoodsAdapter$ViewHolder_ViewBinding<T extends GoodsAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Must run on the UI thread. findRequiredViewAsType casts the found view to the given class,
   * while findRequiredView returns it as a plain View. The quoted text names the field in the
   * error raised when a view is absent or of the wrong type.
   */
  @UiThread
  public GoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // viewDevider and viewItemSource are declared as plain View, so they need no cast.
    target.viewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'viewDevider'");
    target.cbOrderItem = Utils.findRequiredViewAsType(source, R.id.cb_order_item, "field 'cbOrderItem'", CheckBox.class);
    target.ivOrderClothes = Utils.findRequiredViewAsType(source, R.id.iv_order_clothes, "field 'ivOrderClothes'", ImageView.class);
    target.tvOrderCloseName = Utils.findRequiredViewAsType(source, R.id.tv_order_closeName, "field 'tvOrderCloseName'", TextView.class);
    target.tvOrderSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_order_specifications, "field 'tvOrderSpecifications'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvItemDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_delivery_status, "field 'tvItemDeliveryStatus'", TextView.class);
    target.tvDeliveryComfirm = Utils.findRequiredViewAsType(source, R.id.tv_delivery_comfirm, "field 'tvDeliveryComfirm'", TextView.class);
    target.tvExchangeGoods = Utils.findRequiredViewAsType(source, R.id.tv_exchange_goods, "field 'tvExchangeGoods'", TextView.class);
    target.llItemDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.ll_item_delivery_status, "field 'llItemDeliveryStatus'", LinearLayout.class);
    target.viewItemSource = Utils.findRequiredView(source, R.id.view_item_source, "field 'viewItemSource'");
    target.tvItemSource = Utils.findRequiredViewAsType(source, R.id.tv_item_source, "field 'tvItemSource'", TextView.class);
    target.llItemSource = Utils.findRequiredViewAsType(source, R.id.ll_item_source, "field 'llItemSource'", LinearLayout.class);
    // The bottom divider is a Space, so the layout must use a Space with this id or the typed
    // lookup fails.
    target.viewDividerBottom = Utils.findRequiredViewAsType(source, R.id.view_divider_bottom, "field 'viewDividerBottom'", Space.class);
  }

  /**
   * Releases every view reference so the holder no longer keeps the row layout reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewDevider = null;
    target.cbOrderItem = null;
    target.ivOrderClothes = null;
    target.tvOrderCloseName = null;
    target.tvOrderSpecifications = null;
    target.tvOrderPrice = null;
    target.ivMinus = null;
    target.tvOrderCount = null;
    target.ivAdd = null;
    target.tvItemDeliveryStatus = null;
    target.tvDeliveryComfirm = null;
    target.tvExchangeGoods = null;
    target.llItemDeliveryStatus = null;
    target.viewItemSource = null;
    target.tvItemSource = null;
    target.llItemSource = null;
    target.viewDividerBottom = null;

    // Dropping the target here is what makes the check above fail on any later call.
    this.target = null;
  }
}
