/*
 * Binds AddAdressActivity's views in the ButterKnife style. The constructor finds eight views in
 * source by ID and assigns them to the activity's fields. unbind nulls those fields and drops the
 * target. Binding must come before any use of the fields, and each binding can be unbound only
 * once.
 */
package com.jalvito.mystore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

/**
 * 添加地址
 */

public class AddAdressActivity_ViewBinding<T extends AddAdressActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, so it also serves as the bound/unbound flag.
     */
    protected T target;

    @UiThread
    public AddAdressActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if source lacks the ID or the view is not of the given class; the
        // quoted field name goes into the error message.
        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
        target.include_save_button = Utils.findRequiredViewAsType(source, R.id.include_save_button, "field 'include_save_button'", Button.class);
        target.et_add_address_postnum = Utils.findRequiredViewAsType(source, R.id.et_add_address_postnum, "field 'et_add_address_postnum'", EditText.class);
        target.et_add_address_spec = Utils.findRequiredViewAsType(source, R.id.et_add_address_spec, "field 'et_add_address_spec'", EditText.class);
        target.tv_add_address_area = Utils.findRequiredViewAsType(source, R.id.tv_add_address_area, "field 'tv_add_address_area'", TextView.class);
        target.et_add_address_phone = Utils.findRequiredViewAsType(source, R.id.et_add_address_phone, "field 'et_add_address_phone'", EditText.class);
        target.et_add_address_name = Utils.findRequiredViewAsType(source, R.id.et_add_address_name, "field 'et_add_address_name'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here rather than silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.includeBackButton = null;
        target.include_title_textView = null;
        target.include_save_button = null;
        target.et_add_address_postnum = null;
        target.et_add_address_spec = null;
        target.tv_add_address_area = null;
        target.et_add_address_phone = null;
        target.et_add_address_name = null;

        // Cleared last, so the null check above marks this binding as spent.
        this.target = null;
    }
}
