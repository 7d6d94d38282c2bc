/*
 * Binds the ten view fields of a SaleShopBelowAdapter row holder, namely the background container
 * and nine metric text views, and later clears them. The constructor resolves each id in the
 * inflated row and assigns the result to the holder. unbind nulls those fields and drops the
 * target, so it must follow construction and can run successfully only once.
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

public class SaleShopBelowAdapter$ViewHolder_ViewBinding<T extends SaleShopBelowAdapter.ViewHolder> implements Unbinder {
    /**
     * Holder under binding; it is null once unbind has run.
     */
    protected T target;

    @UiThread
    public SaleShopBelowAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another class makes
        // findRequiredViewAsType throw, naming the quoted field in the message.
        target.lin_bg_with = Utils.findRequiredViewAsType(source, R.id.lin_bg_with, "field 'lin_bg_with'", LinearLayout.class);
        target.sales_text = Utils.findRequiredViewAsType(source, R.id.sales_text, "field 'sales_text'", TextView.class);
        target.count_text = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'count_text'", TextView.class);
        target.discount_text = Utils.findRequiredViewAsType(source, R.id.discount_text, "field 'discount_text'", TextView.class);
        target.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
        target.ordCnt_text = Utils.findRequiredViewAsType(source, R.id.ordCnt_text, "field 'ordCnt_text'", TextView.class);
        target.gPrice_text = Utils.findRequiredViewAsType(source, R.id.gPrice_text, "field 'gPrice_text'", TextView.class);
        target.gRate_text = Utils.findRequiredViewAsType(source, R.id.gRate_text, "field 'gRate_text'", TextView.class);
        target.menberCnt_text = Utils.findRequiredViewAsType(source, R.id.menberCnt_text, "field 'menberCnt_text'", TextView.class);
        // Last of the ten lookups; the holder must declare a field for each of them.
        target.tRate_text_num = Utils.findRequiredViewAsType(source, R.id.tRate_text_num, "field 'tRate_text_num'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lin_bg_with = null;
        target.sales_text = null;
        target.count_text = null;
        target.discount_text = null;
        target.price_text = null;
        target.ordCnt_text = null;
        target.gPrice_text = null;
        target.gRate_text = null;
        target.menberCnt_text = null;
        target.tRate_text_num = null;

        // Clearing the reference marks this binding as spent.
        this.target = null;
    }
}
