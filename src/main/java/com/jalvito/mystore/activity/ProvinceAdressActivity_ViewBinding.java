/*
 * Binds a ProvinceAdressActivity's back button, title text and province ListView, and clears all
 * three in unbind, which throws if run a second time.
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

public class ProvinceAdressActivity_ViewBinding<T extends ProvinceAdressActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ProvinceAdressActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
        // The field include_title_textview differs in case from the id include_title_textView. The
        // lookup uses the id, so renaming the field does not change which view is found.
        target.include_title_textview = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textview'", TextView.class);
        target.lv_province_address = Utils.findRequiredViewAsType(source, R.id.lv_province_address, "field 'lv_province_address'", ListView.class);
    }

    /**
     * Must follow construction. It nulls the three fields and then target, so a later call fails
     * the check.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.include_back_button = null;
        target.include_title_textview = null;
        target.lv_province_address = null;

        this.target = null;
    }
}
