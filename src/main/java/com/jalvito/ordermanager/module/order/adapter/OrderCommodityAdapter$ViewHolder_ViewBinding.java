/*
 * Looks up every view of one order-commodity row by resource id and stores it in the matching
 * field of the holder, then clears those same fields on unbind. The constructor fills all eighteen
 * fields at once, so the holder is complete before any row data is set. Unbind works only once: it
 * drops the target reference, and a second call fails.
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

public class OrderCommodityAdapter$ViewHolder_ViewBinding<T extends OrderCommodityAdapter.ViewHolder>
        implements Unbinder {
    /**
     * Non-null from construction until unbind; the null value is what marks the bindings as
     * cleared.
     */
    protected T target;

    @UiThread
    public OrderCommodityAdapter$ViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        // findRequiredView fails if the id is absent from the inflated layout, and the quoted
        // field name is used in that error message, so a layout that drops one of these ids breaks
        // on the first row created.
        target.viewDevider = Utils.findRequiredView(view, R.id.view_devider, "field 'viewDevider'");
        // The AsType variant also casts to the given widget class, so changing a widget's type in
        // the layout must be matched here and in the holder's field.
        target.tvItemDeliveryStatus = Utils.findRequiredViewAsType(view, R.id.tv_item_delivery_status, "field 'tvItemDeliveryStatus'", TextView.class);
        target.tvDeliveryComfirm = Utils.findRequiredViewAsType(view, R.id.tv_delivery_comfirm, "field 'tvDeliveryComfirm'", TextView.class);
        target.tvExchangeGoods = Utils.findRequiredViewAsType(view, R.id.tv_exchange_goods, "field 'tvExchangeGoods'", TextView.class);
        target.llItemDeliveryStatus = Utils.findRequiredViewAsType(view, R.id.ll_item_delivery_status, "field 'llItemDeliveryStatus'", LinearLayout.class);
        target.cbOrderItem = Utils.findRequiredViewAsType(view, R.id.cb_order_item, "field 'cbOrderItem'", CheckBox.class);
        target.ivOrderClothes = Utils.findRequiredViewAsType(view, R.id.iv_order_clothes, "field 'ivOrderClothes'", ImageView.class);
        target.tvOrderCloseName = Utils.findRequiredViewAsType(view, R.id.tv_order_closeName, "field 'tvOrderCloseName'", TextView.class);
        target.tvOrderSpecifications = Utils.findRequiredViewAsType(view, R.id.tv_order_specifications, "field 'tvOrderSpecifications'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(view, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.ivMinus = Utils.findRequiredViewAsType(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
        target.tvOrderCount = Utils.findRequiredViewAsType(view, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
        target.ivAdd = Utils.findRequiredViewAsType(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.tvItemSource = Utils.findRequiredViewAsType(view, R.id.tv_item_source, "field 'tvItemSource'", TextView.class);
        target.llItemSource = Utils.findRequiredViewAsType(view, R.id.ll_item_source, "field 'llItemSource'", LinearLayout.class);
        target.viewDividerBottom = Utils.findRequiredView(view, R.id.view_divider_bottom, "field 'viewDividerBottom'");
        target.viewItemsource = Utils.findRequiredView(view, R.id.view_item_source, "field 'viewItemsource'");
        target.tvProdNum = Utils.findRequiredViewAsType(view, R.id.tv_prod_num, "field 'tvProdNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.viewDevider = null;
        target.tvItemDeliveryStatus = null;
        target.tvDeliveryComfirm = null;
        target.tvExchangeGoods = null;
        target.llItemDeliveryStatus = null;
        target.cbOrderItem = null;
        target.ivOrderClothes = null;
        target.tvOrderCloseName = null;
        target.tvOrderSpecifications = null;
        target.tvOrderPrice = null;
        target.ivMinus = null;
        target.tvOrderCount = null;
        target.ivAdd = null;
        target.tvItemSource = null;
        target.llItemSource = null;
        target.viewDividerBottom = null;
        target.viewItemsource = null;
        target.tvProdNum = null;
        // Cleared last, after the fields, so a repeated call is stopped by the null check above
        // instead of touching the holder again.
        this.target = null;
    }
}
