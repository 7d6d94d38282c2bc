/*
 * Attaches the integrals activity's title label, pull-to-refresh list and right-hand text button
 * from the source view, and clears them on unbind.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.R;

public class MembersIntegralsActivity_ViewBinding<T extends MembersIntegralsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MembersIntegralsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Other bindings here use the same title id, but each lookup searches only this source view,
    // so it resolves to the view in this activity's hierarchy.
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeTitleTextView = null;
    target.pullRefreshList = null;
    target.rightButton = null;

    this.target = null;
  }
}
