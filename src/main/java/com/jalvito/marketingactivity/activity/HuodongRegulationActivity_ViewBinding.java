/*
 * Wires a HuodongRegulationActivity to its layout. The constructor binds the add_right_huodong
 * TextView and the huodong_intro_ed EditText, and unbind sets both back to null and then the
 * target.
 */
package com.jalvito.marketingactivity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

public class HuodongRegulationActivity_ViewBinding<T extends HuodongRegulationActivity> implements Unbinder {
    protected T target;

    @UiThread
    public HuodongRegulationActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.add_right_huodong = Utils.findRequiredViewAsType(source, R.id.add_right_huodong, "field 'add_right_huodong'", TextView.class);
        // ShowSoftInputRunnable reads this field, so it must be bound before that runnable runs
        // and stay bound while it runs.
        target.huodong_intro_ed = Utils.findRequiredViewAsType(source, R.id.huodong_intro_ed, "field 'huodong_intro_ed'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Only one unbind is allowed, and a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.add_right_huodong = null;
        target.huodong_intro_ed = null;

        this.target = null;
    }
}
