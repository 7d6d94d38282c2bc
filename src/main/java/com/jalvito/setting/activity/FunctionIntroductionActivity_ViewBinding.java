/*
 * Binds one pull-to-refresh list, with id list_add_result, into a FunctionIntroductionActivity and
 * clears it on unbind.
 */
package com.jalvito.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.setting.R2;

public class FunctionIntroductionActivity_ViewBinding<T extends FunctionIntroductionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FunctionIntroductionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.list_add_result = Utils.findRequiredViewAsType(source, R2.id.list_add_result, "field 'list_add_result'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list_add_result = null;

    this.target = null;
  }
}
