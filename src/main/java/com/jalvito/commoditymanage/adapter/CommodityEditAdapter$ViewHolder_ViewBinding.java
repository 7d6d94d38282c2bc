/*
 * Binds the view fields of CommodityEditAdapter.ViewHolder to the views in a row and clears them
 * again.
 */
package com.jalvito.commoditymanage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

public class CommodityEditAdapter$ViewHolder_ViewBinding<T extends CommodityEditAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CommodityEditAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is missing from the row or the view is
        // not of the given class, so a layout change must keep these ids and types.
        target.edit_inventory = Utils.findRequiredViewAsType(source, R.id.edit_inventory, "field 'edit_inventory'", EditText.class);
        target.text_item_color = Utils.findRequiredViewAsType(source, R.id.text_item_color, "field 'text_item_color'", EditText.class);
        target.text_item_size = Utils.findRequiredViewAsType(source, R.id.text_item_size, "field 'text_item_size'", EditText.class);
        target.tv_item_erp = Utils.findRequiredViewAsType(source, R.id.tv_item_erp, "field 'tv_item_erp'", TextView.class);
        target.ll_item_erp = Utils.findRequiredViewAsType(source, R.id.ll_item_erp, "field 'll_item_erp'", LinearLayout.class);
        target.view_bg_line = Utils.findRequiredView(source, R.id.view_bg_line, "field 'view_bg_line'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is nulled after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.edit_inventory = null;
        target.text_item_color = null;
        target.text_item_size = null;
        target.tv_item_erp = null;
        target.ll_item_erp = null;
        target.view_bg_line = null;

        this.target = null;
    }
}
