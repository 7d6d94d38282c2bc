/*
 * Binds the two views of one SelectStaffActivity adapter item holder, a staff-name text and a
 * check image, by looking them up under that item's root view. unbind nulls both and drops the
 * holder.
 */
package com.jalvito.mystore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

/**
 * T is bounded by the nested ViewHolder type, and the two fields are written on the holder passed
 * in, not on the activity.
 */
public class SelectStaffActivity$MyAdapter$ViewHolder_ViewBinding<T extends SelectStaffActivity.MyAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SelectStaffActivity$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_staff_name = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tv_staff_name'", TextView.class);
        target.iv_member_check = Utils.findRequiredViewAsType(source, R.id.iv_member_check, "field 'iv_member_check'", ImageView.class);
    }

    /**
     * Clears both fields and the holder reference. A second call throws because target is already
     * null.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_staff_name = null;
        target.iv_member_check = null;

        this.target = null;
    }
}
