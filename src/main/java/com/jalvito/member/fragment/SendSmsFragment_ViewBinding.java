/*
 * Binds the single pull-to-refresh list of a SendSmsFragment layout to list_message_frmt and
 * clears it in unbind; a second unbind throws because target is then null.
 */
package com.jalvito.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.R;

public class SendSmsFragment_ViewBinding<T extends SendSmsFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SendSmsFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.list_message_frmt = Utils.findRequiredViewAsType(source, R.id.list_message_frmt, "field 'list_message_frmt'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Drops the reference so the old list view can be freed while the fragment stays alive.
        target.list_message_frmt = null;

        this.target = null;
    }
}
