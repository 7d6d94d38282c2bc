/*
 * Binds CountryAdressActivity's back button, title text and country list view from the source
 * view, and releases them and the activity in unbind.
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

public class CountryAdressActivity_ViewBinding<T extends CountryAdressActivity> implements Unbinder {
    protected T target;

    @UiThread
    public CountryAdressActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
        // The field include_title_textview takes the view whose ID is include_title_textView; the
        // two names differ in the case of one letter.
        target.include_title_textview = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textview'", TextView.class);
        target.lv_country_address = Utils.findRequiredViewAsType(source, R.id.lv_country_address, "field 'lv_country_address'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after a completed unbind, so this check stops a second one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.include_back_button = null;
        target.include_title_textview = null;
        target.lv_country_address = null;

        this.target = null;
    }
}
