/*
 * Binds the notice ViewHolder for ButterKnife: the constructor looks up the required icon
 * ImageView and title TextView and stores them in the holder, and unbind clears both fields. A
 * missing id throws during binding, and a second unbind throws because target is already null.
 */
package com.jalvito.message.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class P2PNoticeNewsManager$ViewHolder_ViewBinding<T extends P2PNoticeNewsManager.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public P2PNoticeNewsManager$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.icon_image = Utils.findRequiredViewAsType(source, com.jalvito.message.R.id.icon_image, "field 'icon_image'", ImageView.class);
        target.title_text = Utils.findRequiredViewAsType(source, com.jalvito.message.R.id.title_text, "field 'title_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.icon_image = null;
        target.title_text = null;

        this.target = null;
    }
}
