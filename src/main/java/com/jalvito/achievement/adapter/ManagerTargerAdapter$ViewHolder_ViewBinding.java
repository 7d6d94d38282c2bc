/*
 * Connects a ManagerTargerAdapter.ViewHolder to one target row's shop name, month target, sales
 * value and completion rate text views, and to its containing LinearLayout. The constructor fills
 * each holder field from the source view by id and type. unbind nulls them and the holder
 * reference, so each binding unbinds once.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class ManagerTargerAdapter$ViewHolder_ViewBinding<T extends ManagerTargerAdapter.ViewHolder> implements Unbinder {
    protected T holder;

    @UiThread
    public ManagerTargerAdapter$ViewHolder_ViewBinding(T holder, View source) {
        this.holder = holder;

        holder.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        // The month target is looked up as a TextView, matching the holder's field type, so the
        // layout view may be any TextView subclass.
        holder.etMonthTarget = Utils.findRequiredViewAsType(source, R.id.et_month_target, "field 'etMonthTarget'", TextView.class);
        holder.tvSalesVal = Utils.findRequiredViewAsType(source, R.id.tv_sales_val, "field 'tvSalesVal'", TextView.class);
        holder.tvCompleteRate = Utils.findRequiredViewAsType(source, R.id.tv_complete_rate, "field 'tvCompleteRate'", TextView.class);
        holder.llItemManagerTarget = Utils.findRequiredViewAsType(source, R.id.ll_item_manager_target, "field 'llItemManagerTarget'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.holder;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvShopName = null;
        target.etMonthTarget = null;
        target.tvSalesVal = null;
        target.tvCompleteRate = null;
        target.llItemManagerTarget = null;

        this.holder = null;
    }
}
