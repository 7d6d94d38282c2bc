/*
 * Binds the system-message ViewHolder for ButterKnife: the constructor looks up the required
 * TextView with id content and stores it in the holder's name field, and unbind clears it. A
 * second unbind throws because target is already null.
 */
package com.jalvito.message.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class P2PCustomSysMsgManager$ViewHolder_ViewBinding<T extends P2PCustomSysMsgManager.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public P2PCustomSysMsgManager$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, com.jalvito.message.R.id.content, "field 'name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.name = null;

        this.target = null;
    }
}
