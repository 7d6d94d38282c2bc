/*
 * Assigns the title text, the right-hand action view and the pull-to-refresh list of a
 * SelectedGuideActivity from a source view by id. Binding runs on the UI thread. Unbind releases
 * the three fields and then the target, and only once.
 */
package com.jalvito.coupon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.coupon.R;

public class SelectedGuideActivity_ViewBinding<T extends SelectedGuideActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectedGuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or wrong view class throws, and the message names the quoted field.
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    // rightButton is typed as TextView, so the view at right_button may be a TextView or any
    // subclass, Button included.
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", TextView.class);
    // The list must be a PullToRefreshListView from the pull-to-refresh library.
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeTitleTextView = null;
    target.rightButton = null;
    target.pullRefreshList = null;

    this.target = null;
  }
}
