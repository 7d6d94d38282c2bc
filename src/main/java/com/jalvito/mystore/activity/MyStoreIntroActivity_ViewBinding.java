/*
 * Binds the four views of a MyStoreIntroActivity (a title, a back button, a finish text and an
 * intro EditText) into its fields. unbind nulls them again and releases the activity. The
 * constructor must run before unbind, and unbind succeeds only once.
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

public class MyStoreIntroActivity_ViewBinding<T extends MyStoreIntroActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MyStoreIntroActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The field is named tv_title but the id is include_title_textView. The quoted text names
        // the field, so a missing view is reported by field name, not by id.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'tv_title'", TextView.class);
        target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
        target.tv_storeintro_finish = Utils.findRequiredViewAsType(source, R.id.tv_storeintro_finish, "field 'tv_storeintro_finish'", TextView.class);
        target.et_mystore_introduce = Utils.findRequiredViewAsType(source, R.id.et_mystore_introduce, "field 'et_mystore_introduce'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title = null;
        target.include_back_button = null;
        target.tv_storeintro_finish = null;
        target.et_mystore_introduce = null;

        this.target = null;
    }
}
