/*
 * Assigns CostomToast's three view fields from the inflated toast view by id and type, and nulls
 * them on unbind. A missing or mistyped view makes the constructor throw. unbind works once, and a
 * repeat call throws IllegalStateException because target is already cleared.
 */
package com.jalvito.commonreslib.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.R;

public class CostomToast_ViewBinding<T extends CostomToast> implements Unbinder {
    protected T target;

    @UiThread
    public CostomToast_ViewBinding(T target, View source) {
        this.target = target;

        target.imageToast = Utils.findRequiredViewAsType(source, R.id.image_toast, "field 'imageToast'", ImageView.class);
        target.txtContext = Utils.findRequiredViewAsType(source, R.id.txt_context, "field 'txtContext'", TextView.class);
        target.toastLayout = Utils.findRequiredViewAsType(source, R.id.toast_layout, "field 'toastLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, the toast's setters would dereference null fields.
        target.imageToast = null;
        target.txtContext = null;
        target.toastLayout = null;

        this.target = null;
    }
}
