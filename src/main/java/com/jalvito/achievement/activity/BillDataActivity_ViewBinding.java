/*
 * Binds BillDataActivity's title bar, tab header, indicator, abstract text, view pager and
 * progress container into the target's fields. Clicks on the back and right buttons go to the
 * target's onClick(View). Only those two views get listeners, so only they are remembered for
 * unbind. unbind detaches both listeners, clears every bound field and then the target, so a
 * second unbind throws.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class BillDataActivity_ViewBinding<T extends BillDataActivity> implements Unbinder {
    protected T target;

    private View viewBackButton;

    private View viewRightButton;

    @UiThread
    public BillDataActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method; it is used only in the exception
        // message thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.include_back_button, "field 'includeBackButton' and method 'onClick'");
        target.includeBackButton = Utils.castView(view, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        viewBackButton = view;
        // Both listeners call the same target.onClick, so the activity must branch on the clicked
        // view; the debouncing base class filters rapid repeat taps first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
        target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'onClick'");
        target.rightButton = Utils.castView(view, R.id.right_button, "field 'rightButton'", Button.class);
        viewRightButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tlDataHeader = Utils.findRequiredViewAsType(source, R.id.tl_data_header, "field 'tlDataHeader'", TabLayout.class);
        // Bound as a plain View with no cast, so any view class with this id is accepted.
        target.viewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'viewIndicator'");
        target.tvAbstruct = Utils.findRequiredViewAsType(source, R.id.tv_abstruct, "field 'tvAbstruct'", TextView.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
        target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind is single-use: the first call nulls target at the end, so calling it again throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.includeBackButton = null;
        target.includeTitleTextView = null;
        target.includeTitleImageview = null;
        target.rightButton = null;
        target.rlTitle = null;
        target.tlDataHeader = null;
        target.viewIndicator = null;
        target.tvAbstruct = null;
        target.vpContainer = null;
        target.progressContainer = null;

        // Detaching the listeners before dropping the references stops the views from keeping the
        // captured target alive after unbind.
        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
        viewRightButton.setOnClickListener(null);
        viewRightButton = null;

        this.target = null;
    }
}
