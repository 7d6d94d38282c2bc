/*
 * Binds eight views of a StoreAccountActivity's layout to its fields with Butter Knife, of which
 * only rightButton and lookDetail get click listeners, both calling the activity's onClick. The
 * back button is bound as a field only, without a listener. unbind nulls all eight fields,
 * detaches the two listeners through the views kept in private fields and then clears target.
 */
package com.jalvito.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.wallet.R;

public class StoreAccountActivity_ViewBinding<T extends StoreAccountActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can reach these two views once the target's fields are null.
     */
    private View rightButtonView;
    private View lookDetailView;

    /**
     * Requires the inflated layout under source; a missing id or wrong view class throws and stops
     * binding partway.
     */
    @UiThread
    public StoreAccountActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
        target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'onClick'");
        target.rightButton = Utils.castView(view, R.id.right_button, "field 'rightButton'", Button.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Shared by both clickable views, so onClick must tell them apart by the id of v.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_detail, "field 'lookDetail' and method 'onClick'");
        target.lookDetail = Utils.castView(view, R.id.look_detail, "field 'lookDetail'", TextView.class);
        lookDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvLingqian = Utils.findRequiredViewAsType(source, R.id.tv_lingqian, "field 'tvLingqian'", TextView.class);
        target.tvExpect = Utils.findRequiredViewAsType(source, R.id.tv_expect, "field 'tvExpect'", TextView.class);
        target.tvFreeze = Utils.findRequiredViewAsType(source, R.id.tv_freeze, "field 'tvFreeze'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which finds target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.includeBackButton = null;
        target.includeTitleTextView = null;
        target.includeTitleImageview = null;
        target.rightButton = null;
        target.lookDetail = null;
        target.tvLingqian = null;
        target.tvExpect = null;
        target.tvFreeze = null;

        // Removing the listeners drops their captured reference to target, so the views no longer
        // keep the activity reachable.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        lookDetailView.setOnClickListener(null);
        lookDetailView = null;

        this.target = null;
    }
}
