/*
 * Connects the discount row's two text views and its ring progress view to a
 * MonthDiscountViewHolder. unbind nulls all three fields and the target, after which another
 * unbind throws IllegalStateException.
 */
package com.jalvito.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.message.R;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

public class WeeklyReportActivity$MyAdapter$MonthDiscountViewHolder_ViewBinding<T extends WeeklyReportActivity.MyAdapter.MonthDiscountViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public WeeklyReportActivity$MyAdapter$MonthDiscountViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.discount_text = Utils.findRequiredViewAsType(source, R.id.discount_text, "field 'discount_text'", TextView.class);
        // discount_crpv must be a ColorfulRingProgressView in the row layout, so swapping in a
        // plain View there breaks the typed lookup.
        target.discount_crpv = Utils.findRequiredViewAsType(source, R.id.discount_crpv, "field 'discount_crpv'", ColorfulRingProgressView.class);
        target.discount_text2 = Utils.findRequiredViewAsType(source, R.id.discount_text2, "field 'discount_text2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // unbind only drops references, and the views themselves are left as they are.
        target.discount_text = null;
        target.discount_crpv = null;
        target.discount_text2 = null;

        this.target = null;
    }
}
