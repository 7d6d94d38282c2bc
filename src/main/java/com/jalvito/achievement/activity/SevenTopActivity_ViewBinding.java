package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;

/**
 * Binds five views of a SevenTopActivity layout, among them a pull-to-refresh list and a text
 * view, onto the activity's fields by resource id, and clears them again in unbind. No click
 * listeners are attached here, so unbind only nulls fields before dropping its own target
 * reference.
 */
public class SevenTopActivity_ViewBinding<T extends SevenTopActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SevenTopActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call both looks up and casts; a missing id or a view of a
        // different class throws an exception that names the field from the quoted description.
        target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
        target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
        target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
        target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
        target.textNullComm = Utils.findRequiredViewAsType(source, R.id.text_null_comm, "field 'textNullComm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.includeBackButton = null;
        target.includeTitleTextView = null;
        target.includeTitleImageview = null;
        target.pullRefreshList = null;
        target.textNullComm = null;

        // Clearing target last means that any later call to unbind hits the IllegalStateException
        // above.
        this.target = null;
    }
}
