/*
 * Binds the six views of the weekly report header row to the fields of a HeaderViewHolder, then
 * clears them on unbind. The constructor looks up each id under source and stores the view on
 * target. unbind nulls the same fields and the saved target, so each binding can be released only
 * once.
 */
package com.jalvito.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.message.R;

public class WeeklyReportActivity$MyAdapter$HeaderViewHolder_ViewBinding<T extends WeeklyReportActivity.MyAdapter.HeaderViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public WeeklyReportActivity$MyAdapter$HeaderViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent under source or
        // the view is of the wrong class. The quoted text names the field in that message.
        target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
        target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
        target.centerLogoText = Utils.findRequiredViewAsType(source, R.id.center_logo_text, "field 'centerLogoText'", TextView.class);
        target.dateTimeText = Utils.findRequiredViewAsType(source, R.id.date_time_text, "field 'dateTimeText'", TextView.class);
        target.saleText = Utils.findRequiredViewAsType(source, R.id.sale_text, "field 'saleText'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bgImage = null;
        target.typeText = null;
        target.centerLogoText = null;
        target.dateTimeText = null;
        target.saleText = null;
        target.titleText = null;

        // Clearing target last is what makes a later unbind hit the check above.
        this.target = null;
    }
}
