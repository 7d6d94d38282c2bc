/*
 * Binds five views of a WalletInfoDetailActivity's layout, including two PullToRefreshListView
 * instances and a RadioGroup, to the activity's fields; no click listeners are attached. unbind
 * nulls those five fields and clears target, and a second call throws IllegalStateException.
 */
package com.jalvito.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.wallet.R;

public class WalletInfoDetailActivity_ViewBinding<T extends WalletInfoDetailActivity> implements Unbinder {
    protected T target;

    /**
     * target is not final here because no listener captures it; any missing id or mismatched view
     * class under source throws during construction.
     */
    @UiThread
    public WalletInfoDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.include_title_textview = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textview'", TextView.class);
        target.rgPaydetail = Utils.findRequiredViewAsType(source, R.id.rg_paydetail, "field 'rgPaydetail'", RadioGroup.class);
        target.pull_refresh_list1 = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list1, "field 'pull_refresh_list1'", PullToRefreshListView.class);
        target.pull_refresh_list2 = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list2, "field 'pull_refresh_list2'", PullToRefreshListView.class);
        target.texy_gone = Utils.findRequiredViewAsType(source, R.id.texy_gone, "field 'texy_gone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.include_title_textview = null;
        target.rgPaydetail = null;
        target.pull_refresh_list1 = null;
        target.pull_refresh_list2 = null;
        target.texy_gone = null;

        // Clearing target marks the binding released; no listeners exist to detach, so nothing
        // else needs cleanup.
        this.target = null;
    }
}
