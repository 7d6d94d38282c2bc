/*
 * Binds the three text views of a weekly sales row to a WeekSaleViewHolder and clears them on
 * unbind. Calling unbind a second time throws because target is nulled at the end of the first
 * call.
 */
package com.jalvito.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.message.R;

public class WeeklyReportActivity$MyAdapter$WeekSaleViewHolder_ViewBinding<T extends WeeklyReportActivity.MyAdapter.WeekSaleViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public WeeklyReportActivity$MyAdapter$WeekSaleViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each id must resolve to a TextView under source, otherwise the constructor throws
        // IllegalStateException naming the field.
        target.weekDiscountText = Utils.findRequiredViewAsType(source, R.id.week_discount_text, "field 'weekDiscountText'", TextView.class);
        target.cntText = Utils.findRequiredViewAsType(source, R.id.cnt_text, "field 'cntText'", TextView.class);
        target.orderText = Utils.findRequiredViewAsType(source, R.id.order_text, "field 'orderText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the three fields drops the holder's references to the row's views.
        target.weekDiscountText = null;
        target.cntText = null;
        target.orderText = null;

        this.target = null;
    }
}
