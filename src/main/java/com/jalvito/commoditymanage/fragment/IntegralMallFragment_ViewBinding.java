/*
 * Copies the two views marked for binding from the inflated layout into the fragment's fields and
 * clears them again on unbind. The lookup fails if either id is missing or has the wrong type, so
 * the layout must contain both.
 */
package com.jalvito.commoditymanage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.commoditymanage.R;

public class IntegralMallFragment_ViewBinding<T extends IntegralMallFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralMallFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
    target.textNullComm = Utils.findRequiredViewAsType(source, R.id.text_null_comm, "field 'textNullComm'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullRefreshList = null;
    target.textNullComm = null;

    this.target = null;
  }
}
