/*
 * Attaches WeeklyReportActivity's title text and report list to its fields, using the activity's
 * root view as source. unbind nulls both fields and then target, and target being null is what
 * makes any repeated unbind throw.
 */
package com.jalvito.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.message.R;

public class WeeklyReportActivity_ViewBinding<T extends WeeklyReportActivity> implements Unbinder {
    protected T target;

    @UiThread
    public WeeklyReportActivity_ViewBinding(T target, View source) {
        this.target = target;

        // include_title_textView keeps the id name as its field name.
        target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
        // The field is named pullRefreshList but is bound and cast as a plain ListView, so the
        // view at pull_refresh_list must be a ListView or a subclass.
        target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.include_title_textView = null;
        target.pullRefreshList = null;

        // target is cleared after the fields so that a second unbind fails on the check above.
        this.target = null;
    }
}
