/*
 * Binds the back button, the title, three texts and a pull-to-refresh list of the
 * challenge-someone screen from the activity's root View, and nulls those six fields on unbind.
 * Each lookup casts to the declared widget type and fails with an exception naming the field if
 * the view is absent or of another class. A repeated unbind throws.
 */
package com.jalvito.challengepk.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.challengepk.R;

public class ChallengeSomeoneActivity_ViewBinding<T extends ChallengeSomeoneActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChallengeSomeoneActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.tvWhoAll = Utils.findRequiredViewAsType(source, R.id.tv_who_all, "field 'tvWhoAll'", TextView.class);
    target.tvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
    target.tipTitleText = Utils.findRequiredViewAsType(source, R.id.tip_title_text, "field 'tipTitleText'", TextView.class);
    // pull_refresh_list must be a PullToRefreshListView or a subclass, because the lookup casts to
    // that class.
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.tvWhoAll = null;
    target.tvSelectedCount = null;
    target.tipTitleText = null;
    target.pullRefreshList = null;

    this.target = null;
  }
}
