/*
 * Binds a SelectStaffActivity's title bar (back button, title text, save button), its staff
 * ListView and a next text into its fields. unbind nulls all five and releases the activity.
 * Lookups run under the supplied root view on the UI thread, and a missing id or a wrong class
 * throws IllegalStateException before the binding is returned.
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

public class SelectStaffActivity_ViewBinding<T extends SelectStaffActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SelectStaffActivity_ViewBinding(T target, View source) {
        this.target = target;

        // includeBackButton is the field name and include_back_button is the id. The failure
        // message quotes the field.
        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
        target.include_save_button = Utils.findRequiredViewAsType(source, R.id.include_save_button, "field 'include_save_button'", Button.class);
        target.lv_selectstaff = Utils.findRequiredViewAsType(source, R.id.lv_selectstaff, "field 'lv_selectstaff'", ListView.class);
        target.tv_select_staff_next = Utils.findRequiredViewAsType(source, R.id.tv_select_staff_next, "field 'tv_select_staff_next'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.includeBackButton = null;
        target.include_title_textView = null;
        target.include_save_button = null;
        target.lv_selectstaff = null;
        target.tv_select_staff_next = null;

        // Setting target to null last makes any further unbind hit the check above.
        this.target = null;
    }
}
