/*
 * Binds the view fields of CommodityListAdapter.ViewHolder to the ids in an inflated row and
 * clears them in unbind. Each lookup throws if its id is missing from the row or the view has
 * another class, so the row layout must keep every id and type used here. unbind nulls each field
 * and then the target, and a second call throws IllegalStateException because the target is
 * already null.
 */
package com.jalvito.commoditymanage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

public class CommodityListAdapter$ViewHolder_ViewBinding<T extends CommodityListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CommodityListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.text_pop_geng = Utils.findRequiredViewAsType(source, R.id.text_pop_geng, "field 'text_pop_geng'", TextView.class);
        target.cbox_comm = Utils.findRequiredViewAsType(source, R.id.cbox_comm, "field 'cbox_comm'", CheckBox.class);
        target.img_item_pic = Utils.findRequiredViewAsType(source, R.id.img_item_pic, "field 'img_item_pic'", ImageView.class);
        target.text_item_title = Utils.findRequiredViewAsType(source, R.id.text_item_title, "field 'text_item_title'", TextView.class);
        target.text_item_prire = Utils.findRequiredViewAsType(source, R.id.text_item_prire, "field 'text_item_prire'", TextView.class);
        target.text_item_volume = Utils.findRequiredViewAsType(source, R.id.text_item_volume, "field 'text_item_volume'", TextView.class);
        target.text_item_inventory = Utils.findRequiredViewAsType(source, R.id.text_item_inventory, "field 'text_item_inventory'", TextView.class);
        target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
        target.tv_item_exra = Utils.findRequiredViewAsType(source, R.id.tv_item_exra, "field 'tv_item_exra'", TextView.class);
        target.iv_item_exra = Utils.findRequiredViewAsType(source, R.id.iv_item_exra, "field 'iv_item_exra'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.text_pop_geng = null;
        target.cbox_comm = null;
        target.img_item_pic = null;
        target.text_item_title = null;
        target.text_item_prire = null;
        target.text_item_volume = null;
        target.text_item_inventory = null;
        target.view_divider = null;
        target.tv_item_exra = null;
        target.iv_item_exra = null;

        this.target = null;
    }
}
