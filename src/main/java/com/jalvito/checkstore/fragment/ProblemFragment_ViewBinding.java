/*
 * Assigns ProblemFragment's list and empty-text fields from the inflated layout, throwing
 * IllegalStateException if either id is missing or its view has the wrong type. unbind nulls both
 * fields and clears the target.
 */
package com.jalvito.checkstore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.checkstore.R;

public class ProblemFragment_ViewBinding<T extends ProblemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProblemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.pull_fragment_pro_listview = Utils.findRequiredViewAsType(source, R.id.pull_fragment_pro_listview, "field 'pull_fragment_pro_listview'", PullToRefreshListView.class);
    target.tv_fragment_pro_empty = Utils.findRequiredViewAsType(source, R.id.tv_fragment_pro_empty, "field 'tv_fragment_pro_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because the target is cleared at the end of unbind, a second call reaches this guard and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pull_fragment_pro_listview = null;
    target.tv_fragment_pro_empty = null;

    this.target = null;
  }
}
