/*
 * Binds a StaffCardActivity's back button, title text, add text and record ListView into its
 * fields. unbind nulls those four and releases the activity, and the binding can be unbound only
 * once.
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

public class StaffCardActivity_ViewBinding<T extends StaffCardActivity> implements Unbinder {
    protected T target;

    @UiThread
    public StaffCardActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups use the ids, not the field names: includeBackButton reads include_back_button,
        // and a failure message quotes the field name.
        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
        target.tv_staffcard_add = Utils.findRequiredViewAsType(source, R.id.tv_staffcard_add, "field 'tv_staffcard_add'", TextView.class);
        target.lv_staffcard_record = Utils.findRequiredViewAsType(source, R.id.lv_staffcard_record, "field 'lv_staffcard_record'", ListView.class);
    }

    /**
     * Throws if already unbound. Otherwise it clears the four fields, then target.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.includeBackButton = null;
        target.include_title_textView = null;
        target.tv_staffcard_add = null;
        target.lv_staffcard_record = null;

        this.target = null;
    }
}
