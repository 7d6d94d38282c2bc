/*
 * Binds the fragment's pull-to-refresh list, tip button and empty-state text by id, failing if any
 * is missing or of the wrong type. unbind() nulls those three fields and throws when it is called
 * again after bindings are cleared.
 */
package com.jalvito.birthday.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.birthday.R;

public class BirthdayListFragment_ViewBinding<T extends BirthdayListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public BirthdayListFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.list_message_frmt = Utils.findRequiredViewAsType(source, R.id.list_message_frmt, "field 'list_message_frmt'", PullToRefreshListView.class);
        target.text_Upmnum_btn = Utils.findRequiredViewAsType(source, R.id.text_Upmnum_btn, "field 'text_Upmnum_btn'", TextView.class);
        target.text_message_null = Utils.findRequiredViewAsType(source, R.id.text_message_null, "field 'text_message_null'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind(), so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.list_message_frmt = null;
        target.text_Upmnum_btn = null;
        target.text_message_null = null;

        this.target = null;
    }
}
