/*
 * Connects STMSearchFragment's annotated fields to views in an inflated layout and sends clicks on
 * the container to the fragment's onClick. The constructor finds each required view by id, failing
 * if it is missing or of the wrong type. The container also gets a debouncing listener. unbind,
 * called from the fragment's onDestroyView, clears the fields and the listener, and throws if
 * called a second time.
 */
package com.jalvito.member.sendtomember.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.R;

public class STMSearchFragment_ViewBinding<T extends STMSearchFragment> implements Unbinder {
    protected T target;

    private View view2131493298;

    @UiThread
    public STMSearchFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The container is both a field and a click source, so it is found as a plain View, kept
        // for unbind, and then cast.
        view = Utils.findRequiredView(source, R.id.ll_stmsearch_container, "field 'll_stmsearch_container' and method 'onClick'");
        target.ll_stmsearch_container = Utils.castView(view, R.id.ll_stmsearch_container, "field 'll_stmsearch_container'", LinearLayout.class);
        view2131493298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.pull_refresh_list = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pull_refresh_list'", PullToRefreshListView.class);
        target.activity_background_imag = Utils.findRequiredViewAsType(source, R.id.activity_background_imag, "field 'activity_background_imag'", ImageView.class);
        target.activity_background_text = Utils.findRequiredViewAsType(source, R.id.activity_background_text, "field 'activity_background_text'", TextView.class);
        target.activity_background = Utils.findRequiredViewAsType(source, R.id.activity_background, "field 'activity_background'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ll_stmsearch_container = null;
        target.pull_refresh_list = null;
        target.activity_background_imag = null;
        target.activity_background_text = null;
        target.activity_background = null;

        // Removing the listener drops the anonymous class that holds target.
        view2131493298.setOnClickListener(null);
        view2131493298 = null;

        this.target = null;
    }
}
