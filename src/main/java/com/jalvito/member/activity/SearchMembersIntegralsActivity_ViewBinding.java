/*
 * Attaches two text inputs and one button of a SearchMembersIntegralsActivity to its fields
 * through ButterKnife lookups by id. unbind releases them and fails if the bindings were already
 * cleared.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;

public class SearchMembersIntegralsActivity_ViewBinding<T extends SearchMembersIntegralsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SearchMembersIntegralsActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Both inputs must be EditText views in the layout. A missing id or a different class
        // throws IllegalStateException naming the field.
        target.search_input_text = Utils.findRequiredViewAsType(source, R.id.search_input_text, "field 'search_input_text'", EditText.class);
        target.search_input_messge = Utils.findRequiredViewAsType(source, R.id.search_input_messge, "field 'search_input_messge'", EditText.class);
        target.btn_sub_integrals = Utils.findRequiredViewAsType(source, R.id.btn_sub_integrals, "field 'btn_sub_integrals'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.search_input_text = null;
        target.search_input_messge = null;
        target.btn_sub_integrals = null;

        // With the target now null, any further unbind call fails at the check above.
        this.target = null;
    }
}
