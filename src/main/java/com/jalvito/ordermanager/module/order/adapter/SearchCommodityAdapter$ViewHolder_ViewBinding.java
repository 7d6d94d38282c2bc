/*
 * Connects the eight fields of SearchCommodityAdapter.ViewHolder to the views of one search-result
 * row and detaches them again. The constructor finds each view by id under source and casts it to
 * the field's type. Utils.findRequiredViewAsType throws, naming the quoted field, when a view is
 * missing or of another class. unbind nulls every field and then target, so a second call reaches
 * the IllegalStateException guard.
 */
package com.jalvito.ordermanager.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.ordermanager.R;

public class SearchCommodityAdapter$ViewHolder_ViewBinding<T extends SearchCommodityAdapter.ViewHolder> implements Unbinder {
    /**
     * Kept only so unbind clears the same holder that the constructor filled.
     */
    protected T target;

    @UiThread
    public SearchCommodityAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.ivOrderSearchItem = Utils.findRequiredViewAsType(source, R.id.iv_orderSearchItem, "field 'ivOrderSearchItem'", ImageView.class);
        target.tvOrderSearchItemProdName = Utils.findRequiredViewAsType(source, R.id.tv_orderSearchItemProdName, "field 'tvOrderSearchItemProdName'", TextView.class);
        target.tvOrderSearchItemEoMainNumHint = Utils.findRequiredViewAsType(source, R.id.tv_orderSearchItemEoMainNumHint, "field 'tvOrderSearchItemEoMainNumHint'", TextView.class);
        target.tvOrderSearchItemEoMainNum = Utils.findRequiredViewAsType(source, R.id.tv_orderSearchItemEoMainNum, "field 'tvOrderSearchItemEoMainNum'", TextView.class);
        target.llOrderSearchItemEoMainNum = Utils.findRequiredViewAsType(source, R.id.ll_orderSearchItemEoMainNum, "field 'llOrderSearchItemEoMainNum'", LinearLayout.class);
        target.tvOrderSearchItemUserPhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_orderSearchItemUserPhoneHint, "field 'tvOrderSearchItemUserPhoneHint'", TextView.class);
        target.tvOrderSearchItemUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_orderSearchItemUserPhone, "field 'tvOrderSearchItemUserPhone'", TextView.class);
        target.llOrderSearchItemUserPhone = Utils.findRequiredViewAsType(source, R.id.ll_orderSearchItemUserPhone, "field 'llOrderSearchItemUserPhone'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already released, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivOrderSearchItem = null;
        target.tvOrderSearchItemProdName = null;
        target.tvOrderSearchItemEoMainNumHint = null;
        target.tvOrderSearchItemEoMainNum = null;
        target.llOrderSearchItemEoMainNum = null;
        target.tvOrderSearchItemUserPhoneHint = null;
        target.tvOrderSearchItemUserPhone = null;
        target.llOrderSearchItemUserPhone = null;

        // Nulling target last marks the binding as released for the guard above.
        this.target = null;
    }
}
