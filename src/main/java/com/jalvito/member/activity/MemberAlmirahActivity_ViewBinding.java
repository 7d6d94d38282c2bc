/*
 * Binds one pull-to-refresh list, list_add_result, into a MemberAlmirahActivity and clears it on
 * unbind. Construction throws if the id is missing or is not that list type, and unbinding twice
 * throws.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.R;

public class MemberAlmirahActivity_ViewBinding<T extends MemberAlmirahActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MemberAlmirahActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.list_add_result = Utils.findRequiredViewAsType(source, R.id.list_add_result, "field 'list_add_result'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind gets here with target already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list_add_result = null;

    this.target = null;
  }
}
