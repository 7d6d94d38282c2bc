/*
 * Connects STMFragment's annotated fields to views in an inflated layout and sends clicks on two
 * of them to the fragment's onClick. The constructor finds each view by id, failing if it is
 * missing or of the wrong type, and assigns it to the fragment. It also attaches a debouncing
 * click listener to the screen label and the all-check label. unbind, which the fragment calls
 * from onDestroyView, reverses all of this.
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

public class STMFragment_ViewBinding<T extends STMFragment> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the fragment's
     * fields are cleared.
     */
    private View view2131493770;

    private View view2131493638;

    @UiThread
    public STMFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // This view is both a bound field and a click source, so it is found as a plain View,
        // kept, and then cast to TextView.
        view = Utils.findRequiredView(source, R.id.tv_stm_screen, "field 'tv_stm_screen' and method 'onClick'");
        target.tv_stm_screen = Utils.castView(view, R.id.tv_stm_screen, "field 'tv_stm_screen'", TextView.class);
        view2131493770 = view;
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
        // Same handling as the screen label: found, cast, kept, and given a listener that forwards
        // to onClick.
        view = Utils.findRequiredView(source, R.id.tv_allcheck, "field 'tv_allcheck' and method 'onClick'");
        target.tv_allcheck = Utils.castView(view, R.id.tv_allcheck, "field 'tv_allcheck'", TextView.class);
        view2131493638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_stm_container = Utils.findRequiredViewAsType(source, R.id.ll_stm_container, "field 'll_stm_container'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails at once instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_stm_screen = null;
        target.pull_refresh_list = null;
        target.activity_background_imag = null;
        target.activity_background_text = null;
        target.activity_background = null;
        target.tv_allcheck = null;
        target.ll_stm_container = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views stop
        // referencing the fragment.
        view2131493770.setOnClickListener(null);
        view2131493770 = null;
        view2131493638.setOnClickListener(null);
        view2131493638 = null;

        this.target = null;
    }
}
