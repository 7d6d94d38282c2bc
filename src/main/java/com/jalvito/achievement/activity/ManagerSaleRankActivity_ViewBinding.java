/*
 * Wires the views of the ManagerSaleRankActivity layout into the activity's fields and clears them
 * again, following Butter Knife's Unbinder contract. The constructor looks up each id under the
 * given source view and assigns the result to the target, so the layout must already be inflated
 * when it runs. unbind reverses every assignment and then drops its own target reference, so only
 * the first call succeeds.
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
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;

public class ManagerSaleRankActivity_ViewBinding<T extends ManagerSaleRankActivity> implements Unbinder {
    /**
     * The activity whose fields are filled. The constructor sets it and unbind nulls it, and
     * unbind reads null here as a sign that it has already run.
     */
    protected T target;

    @UiThread
    public ManagerSaleRankActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, quoting the field description, if the id is absent under
        // source or the view is not of the given class. A layout missing any of these ids
        // therefore fails at bind time, not with a later NullPointerException.
        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
        target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
        target.PTRLVSaleData = Utils.findRequiredViewAsType(source, R.id.PTRLV_sale_data, "field 'PTRLVSaleData'", PullToRefreshListView.class);
        target.activityManagerSaleRank = Utils.findRequiredViewAsType(source, R.id.activity_manager_sale_rank, "field 'activityManagerSaleRank'", LinearLayout.class);
        target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", Button.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.includeBackButton = null;
        target.includeTitleTextView = null;
        target.includeTitleImageview = null;
        target.PTRLVSaleData = null;
        target.activityManagerSaleRank = null;
        target.rightButton = null;
        target.emptyText = null;
        target.empty = null;

        // Nulled after the fields so the check at the top trips on any later call.
        this.target = null;
    }
}
