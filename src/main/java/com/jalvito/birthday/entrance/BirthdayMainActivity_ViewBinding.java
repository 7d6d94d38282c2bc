/*
 * Binds the birthday main activity's views. The constructor finds the required btn_order view,
 * keeps a reference to it, and routes its debounced clicks to target.onViewClicked. unbind
 * detaches that listener and clears both references. Calling unbind a second time throws, because
 * target is already null.
 */
package com.jalvito.birthday.entrance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.birthday.R;

public class BirthdayMainActivity_ViewBinding<T extends BirthdayMainActivity> implements Unbinder {
    protected T target;

    private View btnOrderView;

    @UiThread
    public BirthdayMainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView uses the quoted text to describe the method that needs the view, so its
        // error names that method when btn_order is missing from the layout.
        view = Utils.findRequiredView(source, R.id.btn_order, "method 'onViewClicked'");
        btnOrderView = view;
        // The debouncing listener suppresses rapid repeat clicks before doClick forwards the
        // click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Because target is cleared at the end of this method, a null target means unbind already
        // ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        btnOrderView.setOnClickListener(null);
        btnOrderView = null;

        this.target = null;
    }
}
