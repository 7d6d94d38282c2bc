/*
 * Connects QrcodeDialog's three view fields to views found by id in a source view, each cast to
 * its field's type. findRequiredViewAsType fails with the quoted field description if a view is
 * missing or has the wrong type. unbind sets those fields to null and then clears the target.
 */
package com.jalvito.tools.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.tools.R;

// Generated code from Butter Knife. Do not modify!
public class QrcodeDialog_ViewBinding<T extends QrcodeDialog> implements Unbinder {
    protected T target;

    @UiThread
    public QrcodeDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.iv_dialog_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_dialog_qrcode, "field 'iv_dialog_qrcode'", ImageView.class);
        target.rl_dialog_container = Utils.findRequiredViewAsType(source, R.id.rl_dialog_container, "field 'rl_dialog_container'", RelativeLayout.class);
        target.pb_dialog_pb = Utils.findRequiredViewAsType(source, R.id.pb_dialog_pb, "field 'pb_dialog_pb'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because the target is cleared at the end, a second unbind throws here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_dialog_qrcode = null;
        target.rl_dialog_container = null;
        target.pb_dialog_pb = null;

        // Dropping the target stops the binding from holding the dialog after unbinding.
        this.target = null;
    }
}
