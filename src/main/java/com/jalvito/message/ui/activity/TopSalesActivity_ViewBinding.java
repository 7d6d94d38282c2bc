/*
 * Binds TopSalesActivity's background image, pull-to-refresh list and title text, plus an
 * empty-state image, text and ScrollView, from the activity layout. unbind() clears the six
 * fields. No click handlers are bound here, so unbind() has no listeners to remove.
 */
package com.jalvito.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.message.R;

public class TopSalesActivity_ViewBinding<T extends TopSalesActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TopSalesActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'backgroundImage'", ImageView.class);
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    // Each lookup checks the view's class, so a mismatched layout fails here with a message naming
    // the field instead of failing later with a ClassCastException.
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backgroundImage = null;
    target.pullRefreshList = null;
    target.includeTitleTextView = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;

    // Clearing target last makes any further unbind() hit the IllegalStateException check.
    this.target = null;
  }
}
