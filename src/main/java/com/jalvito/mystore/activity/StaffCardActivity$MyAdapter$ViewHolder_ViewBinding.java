/*
 * Binds the two TextViews of one StaffCardActivity adapter item holder, a staff name and
 * tv_staffAppTime, from the item's root view. unbind nulls them again.
 */
package com.jalvito.mystore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

/**
 * T is bounded by StaffCardActivity.MyAdapter.ViewHolder, and the fields are written on that
 * holder, not on the activity.
 */
public class StaffCardActivity$MyAdapter$ViewHolder_ViewBinding<T extends StaffCardActivity.MyAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public StaffCardActivity$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_staffName = Utils.findRequiredViewAsType(source, R.id.tv_staffName, "field 'tv_staffName'", TextView.class);
        target.tv_staffAppTime = Utils.findRequiredViewAsType(source, R.id.tv_staffAppTime, "field 'tv_staffAppTime'", TextView.class);
    }

    /**
     * Clears both fields and the holder reference. Calling it again throws IllegalStateException.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_staffName = null;
        target.tv_staffAppTime = null;

        this.target = null;
    }
}
