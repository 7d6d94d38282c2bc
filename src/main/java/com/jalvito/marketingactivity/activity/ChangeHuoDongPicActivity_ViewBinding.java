/*
 * Wires a ChangeHuoDongPicActivity to its layout. The constructor finds seven views under the
 * source view by resource id and stores each in a field of the target. unbind sets those fields
 * back to null. Build one binding per inflated layout, on the UI thread, and call unbind at most
 * once.
 */
package com.jalvito.marketingactivity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

import refresh.AutoLoadRefreshLayout;

public class ChangeHuoDongPicActivity_ViewBinding<T extends ChangeHuoDongPicActivity> implements Unbinder {
    /**
     * Points at the bound activity until unbind runs, and is null after that, which marks the
     * binding as used up.
     */
    protected T target;

    @UiThread
    public ChangeHuoDongPicActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing under source or the
        // view is not of the given class. The layout therefore needs all seven ids.
        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
        target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
        target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", Button.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.autoRefresh = Utils.findRequiredViewAsType(source, R.id.auto_refresh, "field 'autoRefresh'", AutoLoadRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here instead of passing quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.includeBackButton = null;
        target.includeTitleTextView = null;
        target.includeTitleImageview = null;
        target.rightButton = null;
        target.rlTitle = null;
        target.rvData = null;
        target.autoRefresh = null;

        // Dropping the reference lets the activity be collected even if this binding object is
        // still held.
        this.target = null;
    }
}
