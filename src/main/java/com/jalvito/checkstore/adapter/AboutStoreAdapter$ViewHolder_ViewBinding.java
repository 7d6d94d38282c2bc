/*
 * Connects the six view fields of AboutStoreAdapter.ViewHolder to the views with matching ids
 * inside a row, and sets those fields back to null on unbind.
 */
package com.jalvito.checkstore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;

public class AboutStoreAdapter$ViewHolder_ViewBinding<T extends AboutStoreAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup finds the id inside source and casts it to the declared type. The description
     * string names the field, so a missing or mistyped view can be traced to it.
     */
    @UiThread
    public AboutStoreAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.item_check_store_title, "field 'title_tv'", TextView.class);
        target.time_tv = Utils.findRequiredViewAsType(source, R.id.item_about_store_time, "field 'time_tv'", TextView.class);
        target.delect_btn = Utils.findRequiredViewAsType(source, R.id.item_about_store_delete, "field 'delect_btn'", Button.class);
        target.image_iv = Utils.findRequiredViewAsType(source, R.id.item_about_store_image, "field 'image_iv'", ImageView.class);
        target.rlReloadCheck = Utils.findRequiredViewAsType(source, R.id.rl_reload_check, "field 'rlReloadCheck'", RelativeLayout.class);
        target.tvReloadCheck = Utils.findRequiredViewAsType(source, R.id.tv_reload_check, "field 'tvReloadCheck'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, so a second call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.title_tv = null;
        target.time_tv = null;
        target.delect_btn = null;
        target.image_iv = null;
        target.rlReloadCheck = null;
        target.tvReloadCheck = null;

        // Dropping the target ends the binding's hold on the holder after its view fields are
        // cleared.
        this.target = null;
    }
}
