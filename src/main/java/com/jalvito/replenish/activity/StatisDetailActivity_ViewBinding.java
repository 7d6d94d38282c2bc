/*
 * Looks up eleven views of StatisDetailActivity by resource id in the content view and writes each
 * into the matching field, then clears them in unbind. The fields span the title bar buttons and
 * text, an info TextView, three activity_background views, a ListView and an
 * AutoLoadRefreshLayout. Lookups throw when an id is missing or the view is of another type.
 * Construct on the UI thread, and call unbind at most once, since a second call sees a null target
 * and throws IllegalStateException.
 */
package com.jalvito.replenish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.replenish.R;

import refresh.AutoLoadRefreshLayout;

public class StatisDetailActivity_ViewBinding<T extends StatisDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public StatisDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
        target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
        target.include_title_imageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'include_title_imageview'", ImageView.class);
        target.right_button = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'right_button'", Button.class);
        // Here rl_title goes into mRlTitle, whereas the home screen binding stores the same id in
        // a field named rl_title.
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.tv_statisde_info = Utils.findRequiredViewAsType(source, R.id.tv_statisde_info, "field 'tv_statisde_info'", TextView.class);
        target.activity_background_imag = Utils.findRequiredViewAsType(source, R.id.activity_background_imag, "field 'activity_background_imag'", ImageView.class);
        target.activity_background_text = Utils.findRequiredViewAsType(source, R.id.activity_background_text, "field 'activity_background_text'", TextView.class);
        target.activity_background = Utils.findRequiredViewAsType(source, R.id.activity_background, "field 'activity_background'", LinearLayout.class);
        // mListView reads lv_auto and mRefreshLayout reads auto_statis, so both ids must exist in
        // the same layout.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_auto, "field 'mListView'", ListView.class);
        // mRefreshLayout must be an AutoLoadRefreshLayout from the refresh package, or the type
        // check throws.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.auto_statis, "field 'mRefreshLayout'", AutoLoadRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.include_back_button = null;
        target.include_title_textView = null;
        target.include_title_imageview = null;
        target.right_button = null;
        target.mRlTitle = null;
        target.tv_statisde_info = null;
        target.activity_background_imag = null;
        target.activity_background_text = null;
        target.activity_background = null;
        target.mListView = null;
        target.mRefreshLayout = null;

        // Clearing target last makes any later unbind call fail the guard above.
        this.target = null;
    }
}
