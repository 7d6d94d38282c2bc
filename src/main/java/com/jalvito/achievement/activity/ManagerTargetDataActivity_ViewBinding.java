/*
 * Binds the ManagerTargetDataActivity views and makes the title text view clickable, forwarding
 * taps to the activity's onClick. The title view is stored in titleTextView so unbind can detach
 * the listener. unbind nulls the seven activity fields, then the listener and its view, then
 * target.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;

public class ManagerTargetDataActivity_ViewBinding<T extends ManagerTargetDataActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can clear its click listener.
     */
    private View titleTextView;

    @UiThread
    public ManagerTargetDataActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        // Fetched first as a plain View and then cast for the field, so the listener attaches to
        // the exact instance the activity holds.
        titleTextView = Utils.findRequiredView(source, R.id.include_title_textView, "field 'includeTitleTextView' and method 'onClick'");
        target.includeTitleTextView = Utils.castView(titleTextView, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
        // Clicks pass through Butter Knife's debouncing listener, which drops rapid repeats, and
        // then call target.onClick. This captured target is why the constructor parameter is
        // final.
        titleTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
        // The pull-to-refresh list comes from the handmark library, and a missing or differently
        // typed view under this id throws here.
        target.PTRLVShopDatas = Utils.findRequiredViewAsType(source, R.id.PTRLV_shop_datas, "field 'PTRLVShopDatas'", PullToRefreshListView.class);
        target.activityManagerTargetData = Utils.findRequiredViewAsType(source, R.id.activity_manager_target_data, "field 'activityManagerTargetData'", LinearLayout.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.includeBackButton = null;
        target.includeTitleTextView = null;
        target.includeTitleImageview = null;
        target.PTRLVShopDatas = null;
        target.activityManagerTargetData = null;
        target.emptyText = null;
        target.empty = null;

        // Detached so the view no longer holds a listener that captured the activity.
        titleTextView.setOnClickListener(null);
        titleTextView = null;

        this.target = null;
    }
}
