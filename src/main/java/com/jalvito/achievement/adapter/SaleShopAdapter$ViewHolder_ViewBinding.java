/*
 * Binds the view fields of a SaleShopAdapter row holder and later clears them. The constructor
 * looks up each id in the inflated row and assigns the result to the matching holder field. unbind
 * nulls the same eight fields and drops the target, so it must follow construction and can succeed
 * only once per binding.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class SaleShopAdapter$ViewHolder_ViewBinding<T extends SaleShopAdapter.ViewHolder> implements Unbinder {
    /**
     * Holder being filled; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    @UiThread
    public SaleShopAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Every lookup is required: findRequiredViewAsType throws if the id is missing from the
        // row or the view is not of the given class, and the quoted field name is used in that
        // error message.
        target.index_text = Utils.findRequiredViewAsType(source, R.id.index_text, "field 'index_text'", TextView.class);
        target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", CircleImageView.class);
        target.name_text = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'name_text'", TextView.class);
        target.read_shop_button = Utils.findRequiredViewAsType(source, R.id.read_shop_button, "field 'read_shop_button'", Button.class);
        target.sales_text = Utils.findRequiredViewAsType(source, R.id.sales_text, "field 'sales_text'", TextView.class);
        target.count_text = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'count_text'", TextView.class);
        target.discount_text = Utils.findRequiredViewAsType(source, R.id.discount_text, "field 'discount_text'", TextView.class);
        target.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.index_text = null;
        target.icon_image = null;
        target.name_text = null;
        target.read_shop_button = null;
        target.sales_text = null;
        target.count_text = null;
        target.discount_text = null;
        target.price_text = null;

        // Dropping the reference lets the holder be collected independently of this binding.
        this.target = null;
    }
}
