/*
 * Binds CheckStaffInfoActivity's back and save buttons, title text, next-step text and list view
 * from the source view. unbind nulls all five fields and then the target.
 */
package com.jalvito.mystore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

public class CheckStaffInfoActivity_ViewBinding<T extends CheckStaffInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Every ID must be present; if a lookup throws, the fields assigned before it stay set and the
     * later ones stay unassigned.
     */
    @UiThread
    public CheckStaffInfoActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
        target.include_save_button = Utils.findRequiredViewAsType(source, R.id.include_save_button, "field 'include_save_button'", Button.class);
        target.tv_select_staff_next = Utils.findRequiredViewAsType(source, R.id.tv_select_staff_next, "field 'tv_select_staff_next'", TextView.class);
        target.lv_check_info = Utils.findRequiredViewAsType(source, R.id.lv_check_info, "field 'lv_check_info'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, since target is nulled as the last step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.includeBackButton = null;
        target.include_title_textView = null;
        target.include_save_button = null;
        target.tv_select_staff_next = null;
        target.lv_check_info = null;

        // Without this reset, a repeated unbind would pass the check and null the fields of an
        // already released activity again.
        this.target = null;
    }
}
