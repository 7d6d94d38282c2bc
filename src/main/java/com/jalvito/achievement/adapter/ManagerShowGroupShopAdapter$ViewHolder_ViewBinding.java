/*
 * Connects a ManagerShowGroupShopAdapter.ViewHolder to the checkbox, shop image and shop name of
 * one row, and clears those references on unbind. Construction looks up each view by id and type,
 * failing if the row layout lacks it. unbind may run once; a second call throws because the holder
 * is already null.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class ManagerShowGroupShopAdapter$ViewHolder_ViewBinding<T extends ManagerShowGroupShopAdapter.ViewHolder> implements Unbinder {
    protected T holder;

    @UiThread
    public ManagerShowGroupShopAdapter$ViewHolder_ViewBinding(T holder, View source) {
        this.holder = holder;

        holder.cbShopItem = Utils.findRequiredViewAsType(source, R.id.cb_shop_item, "field 'cbShopItem'", CheckBox.class);
        holder.civShopImg = Utils.findRequiredViewAsType(source, R.id.civ_shop_img, "field 'civShopImg'", CircleImageView.class);
        holder.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.holder;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cbShopItem = null;
        target.civShopImg = null;
        target.tvShopName = null;

        // Dropping the holder reference is what marks this binding as spent.
        this.holder = null;
    }
}
