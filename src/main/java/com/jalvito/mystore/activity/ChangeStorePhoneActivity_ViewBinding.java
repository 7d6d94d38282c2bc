/*
 * Binds ChangeStorePhoneActivity's back button, finish text, current-phone text, phone-number
 * input and title from the source view; unbind clears them.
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
 * 修改门店手机号
 */

public class ChangeStorePhoneActivity_ViewBinding<T extends ChangeStorePhoneActivity> implements Unbinder {
    protected T target;

    /**
     * Source must contain all five IDs, otherwise construction throws.
     */
    @UiThread
    public ChangeStorePhoneActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
        target.tv_storephoe_finish = Utils.findRequiredViewAsType(source, R.id.tv_storephoe_finish, "field 'tv_storephoe_finish'", TextView.class);
        target.tv_mystore_currphone = Utils.findRequiredViewAsType(source, R.id.tv_mystore_currphone, "field 'tv_mystore_currphone'", TextView.class);
        target.et_mystore_phonenum = Utils.findRequiredViewAsType(source, R.id.et_mystore_phonenum, "field 'et_mystore_phonenum'", EditText.class);
        // The field name and the ID differ here: tv_title receives the view whose ID is
        // include_title_textView, and the quoted string names the field.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared binding cannot be unbound again; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.include_back_button = null;
        target.tv_storephoe_finish = null;
        target.tv_mystore_currphone = null;
        target.et_mystore_phonenum = null;
        // Nulling the fields lets the views be collected even while the activity object lives on.
        target.tv_title = null;

        this.target = null;
    }
}
