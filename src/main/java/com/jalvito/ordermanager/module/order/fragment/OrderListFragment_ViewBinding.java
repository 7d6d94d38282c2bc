/*
 * ButterKnife binding for OrderListFragment. Its constructor finds the pull-to-refresh list and
 * the empty-state views in the inflated layout and assigns them to the fragment's fields, and
 * unbind sets those fields back to null. unbind can run once per binding, because a second call
 * throws.
 */
package com.jalvito.ordermanager.module.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.ordermanager.R;

public class OrderListFragment_ViewBinding<T extends OrderListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type.
    target.PTRLV_orderDetail = Utils.findRequiredViewAsType(source, R.id.PTRLV_orderDetail, "field 'PTRLV_orderDetail'", PullToRefreshListView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.PTRLV_orderDetail = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;

    this.target = null;
  }
}
