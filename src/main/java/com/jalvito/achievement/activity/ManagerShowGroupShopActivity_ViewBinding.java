/*
 * Binds the ManagerShowGroupShopActivity views and routes clicks on the save button to the
 * activity's onClick method. The save button's view is kept in saveButtonView so unbind can remove
 * the listener it installed. unbind first nulls the activity fields, then detaches that listener,
 * then clears target.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;
import com.jalvito.tools.widget.swipemenulistview.SwipeMenuListView;

public class ManagerShowGroupShopActivity_ViewBinding<T extends ManagerShowGroupShopActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ManagerShowGroupShopActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
        View view;
        // The view is fetched once, untyped, so the same instance serves both the typed field and
        // the click listener. The description names both uses so a lookup failure reports them.
        view = Utils.findRequiredView(source, R.id.include_save_button, "field 'includeSaveButton' and method 'onClick'");
        target.includeSaveButton = Utils.castView(view, R.id.include_save_button, "field 'includeSaveButton'", Button.class);
        saveButtonView = view;
        // Butter Knife's DebouncingOnClickListener filters rapid repeat clicks before calling
        // doClick, which forwards to target.onClick with no arguments.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.activityManagerAddCompetition = Utils.findRequiredViewAsType(source, R.id.activity_manager_add_competition, "field 'activityManagerAddCompetition'", LinearLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.PTRLV_shop_data, "field 'listView'", SwipeMenuListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.includeBackButton = null;
        target.includeTitleTextView = null;
        target.includeSaveButton = null;
        target.activityManagerAddCompetition = null;
        target.listView = null;

        // Removing the listener means the button no longer references the activity through the
        // captured target after unbinding.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;

        this.target = null;
    }

    /**
     * Set in the constructor and read only by unbind, which nulls it.
     */
    private View saveButtonView;
}
