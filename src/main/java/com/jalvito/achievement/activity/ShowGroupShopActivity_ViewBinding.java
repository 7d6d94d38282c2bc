package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;

/**
 * Looks up nine views of a ShowGroupShopActivity layout by id and writes them into the activity's
 * fields: title-bar buttons and text, a pull-to-refresh shop list, a progress container, and an
 * empty-state scroll view with its image and text. unbind sets the same fields back to null and
 * then drops the target; nothing in this binding listens for clicks.
 */
public class ShowGroupShopActivity_ViewBinding<T extends ShowGroupShopActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on its null state to reject a
     * repeated call.
     */
    protected T target;

    @UiThread
    public ShowGroupShopActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups happen in sequence, so if one id is missing, the fields assigned before it stay
        // set on the activity while the rest remain unassigned.
        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
        target.includeSaveButton = Utils.findRequiredViewAsType(source, R.id.include_save_button, "field 'includeSaveButton'", Button.class);
        target.PTRLVShopData = Utils.findRequiredViewAsType(source, R.id.PTRLV_shop_data, "field 'PTRLVShopData'", PullToRefreshListView.class);
        target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", FrameLayout.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        // The view with id empty must be a ScrollView, otherwise the cast check throws even though
        // the id was found.
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
        target.activityManagerAddCompetition = Utils.findRequiredViewAsType(source, R.id.activity_manager_add_competition, "field 'activityManagerAddCompetition'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the views be released while the activity object itself may live
        // on.
        target.includeBackButton = null;
        target.includeTitleTextView = null;
        target.includeSaveButton = null;
        target.PTRLVShopData = null;
        target.progressContainer = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.empty = null;
        target.activityManagerAddCompetition = null;

        this.target = null;
    }
}
