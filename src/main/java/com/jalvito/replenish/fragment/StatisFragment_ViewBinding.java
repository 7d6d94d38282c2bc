/*
 * Binds the refresh layout and recycler view of a StatisFragment from its inflated layout and
 * nulls them again on unbind, after which the binding cannot be used again.
 */
package com.jalvito.replenish.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.replenish.R;

import refresh.AutoLoadRefreshLayout;

public class StatisFragment_ViewBinding<T extends StatisFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StatisFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.auto_statis, "field 'mRefreshLayout'", AutoLoadRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_statis, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
