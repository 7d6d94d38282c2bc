/*
 * Fills AlertDialog's view fields by looking each id up in a source view and casting it, and
 * clears them again on unbind. The constructor is marked for the UI thread. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.jalvito.commonreslib.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.R;

public class AlertDialog_ViewBinding<T extends AlertDialog> implements Unbinder {
    protected T target;

    @UiThread
    public AlertDialog_ViewBinding(T target, View source) {
        this.target = target;

        // These are required lookups: a missing id or a view of the wrong type makes the
        // constructor throw rather than leave a null field. The quoted field name goes into that
        // error message.
        target.dialog_title_tv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialog_title_tv'", TextView.class);
        target.dialog_content_tv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialog_content_tv'", TextView.class);
        target.bg_line = Utils.findRequiredView(source, R.id.bg_line, "field 'bg_line'");
        target.cancel_button = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancel_button'", Button.class);
        target.ok_button = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'ok_button'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.dialog_title_tv = null;
        target.dialog_content_tv = null;
        target.bg_line = null;
        target.cancel_button = null;
        target.ok_button = null;

        this.target = null;
    }
}
