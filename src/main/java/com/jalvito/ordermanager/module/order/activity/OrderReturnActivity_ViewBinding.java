/*
 * Binds an OrderReturnActivity's header buttons, ListView, contact labels and root layout with
 * ButterKnife. Clicks from the save button and the ll_contact_info layout go to the activity's
 * onClick(View). The constructor performs all lookups against source and wires both listeners.
 * unbind undoes this in the order fields, listeners, target, and refuses to run twice.
 */
package com.jalvito.ordermanager.module.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.ordermanager.R;

public class OrderReturnActivity_ViewBinding<T extends OrderReturnActivity> implements Unbinder {
    /**
     * Non-null only while bound. unbind checks it, so a repeated unbind is detected.
     */
    protected T target;

    /**
     * These two handles are kept only to remove the click listeners in unbind.
     */
    private View saveButtonView;

    private View contactInfoView;

    /**
     * Must run on the UI thread. A missing id or a wrong widget type throws during construction,
     * and the error names the field from the description string.
     */
    @UiThread
    public OrderReturnActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.include_back_button, "field 'includeBackButton'");
        target.includeBackButton = Utils.castView(view, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        view = Utils.findRequiredView(source, R.id.include_title_textView, "field 'includeTitleTextView'");
        target.includeTitleTextView = Utils.castView(view, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_save_button, "field 'includeSaveButton' and method 'onClick'");
        target.includeSaveButton = Utils.castView(view, R.id.include_save_button, "field 'includeSaveButton'", Button.class);
        saveButtonView = view;
        // Both listeners pass the clicked view into the same onClick. That view is what lets the
        // method tell a save apart from a tap on ll_contact_info.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_order_return, "field 'lvOrderReturn'");
        target.lvOrderReturn = Utils.castView(view, R.id.lv_order_return, "field 'lvOrderReturn'", ListView.class);
        view = Utils.findRequiredView(source, R.id.tv_contact_hint, "field 'tvContactHint'");
        target.tvContactHint = Utils.castView(view, R.id.tv_contact_hint, "field 'tvContactHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_contact_name, "field 'tvContactName'");
        target.tvContactName = Utils.castView(view, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
        // activityOrderReturn is looked up inside source like the other views, so source must be
        // this view itself or contain it.
        view = Utils.findRequiredView(source, R.id.activity_order_return, "field 'activityOrderReturn'");
        target.activityOrderReturn = Utils.castView(view, R.id.activity_order_return, "field 'activityOrderReturn'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_contact_info, "field 'llContactInfo' and method 'onClick'");
        target.llContactInfo = Utils.castView(view, R.id.ll_contact_info, "field 'llContactInfo'", LinearLayout.class);
        contactInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.includeBackButton = null;
        target.includeTitleTextView = null;
        target.includeSaveButton = null;
        target.lvOrderReturn = null;
        target.tvContactHint = null;
        target.tvContactName = null;
        target.activityOrderReturn = null;
        target.llContactInfo = null;

        // Removing the listeners lets go of the anonymous instances that capture target, so the
        // views stop referencing the activity.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        contactInfoView.setOnClickListener(null);
        contactInfoView = null;

        this.target = null;
    }
}
