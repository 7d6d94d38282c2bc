/*
 * Binds the shop image and shop name views of a ShowGroupShopAdapter row holder and clears them on
 * unbind. The constructor must run first, and unbind can succeed only once.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class ShowGroupShopAdapter$ViewHolder_ViewBinding<T extends ShowGroupShopAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ShowGroupShopAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Required lookups throw if the id is absent or the view is of the wrong class.
        target.civShopImg = Utils.findRequiredViewAsType(source, R.id.civ_shop_img, "field 'civShopImg'", CircleImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Fails on a second unbind because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.civShopImg = null;
        target.tvShopName = null;

        this.target = null;
    }
}
