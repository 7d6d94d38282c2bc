/*
 * Binds the order message ViewHolder for ButterKnife: the constructor copies four required views
 * from the row into the holder's public fields, and unbind clears them. findRequiredView calls
 * throw if an id is missing, so the layout must contain all four. unbind may run only once; a
 * second call throws because target is already null.
 */
package com.jalvito.message.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class P2PCustomOrderManager$ViewHolder_ViewBinding<T extends P2PCustomOrderManager.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public P2PCustomOrderManager$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.time_text = Utils.findRequiredViewAsType(source, com.jalvito.message.R.id.time_text, "field 'time_text'", TextView.class);
        target.shop_name_text = Utils.findRequiredViewAsType(source, com.jalvito.message.R.id.shop_name_text, "field 'shop_name_text'", TextView.class);
        target.order_reback_image = Utils.findRequiredView(source, com.jalvito.message.R.id.order_reback_image, "field 'order_reback_image'");
        target.folder_button = Utils.findRequiredViewAsType(source, com.jalvito.message.R.id.folder_button, "field 'folder_button'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.time_text = null;
        target.shop_name_text = null;
        target.order_reback_image = null;
        target.folder_button = null;

        this.target = null;
    }
}
