/*
 * Binds the four text views of a tip row to a TipViewHolder and releases them on unbind. A
 * repeated unbind throws IllegalStateException because target has already been cleared.
 */
package com.jalvito.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.message.R;

public class WeeklyReportActivity$MyAdapter$TipViewHolder_ViewBinding<T extends WeeklyReportActivity.MyAdapter.TipViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public WeeklyReportActivity$MyAdapter$TipViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Every lookup here expects a TextView, and a different view class under one of these ids
        // makes the constructor throw.
        target.tip_text1 = Utils.findRequiredViewAsType(source, R.id.tip_text1, "field 'tip_text1'", TextView.class);
        target.tip_text2 = Utils.findRequiredViewAsType(source, R.id.tip_text2, "field 'tip_text2'", TextView.class);
        // benzhoukedanjia and benzhoukedanjia_times use the id names unchanged as field names.
        target.benzhoukedanjia = Utils.findRequiredViewAsType(source, R.id.benzhoukedanjia, "field 'benzhoukedanjia'", TextView.class);
        target.benzhoukedanjia_times = Utils.findRequiredViewAsType(source, R.id.benzhoukedanjia_times, "field 'benzhoukedanjia_times'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The fields are nulled in binding order, and target is cleared only after all four.
        target.tip_text1 = null;
        target.tip_text2 = null;
        target.benzhoukedanjia = null;
        target.benzhoukedanjia_times = null;

        this.target = null;
    }
}
