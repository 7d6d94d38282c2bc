/*
 * Butter Knife binding for BillDataFragment. The constructor finds the pull-to-refresh list and
 * the three empty-state views in source and stores them on the fragment, throwing if any id is
 * missing or has the wrong type. unbind nulls those four fields and then the target; the fragment
 * relies on PTRLV_orderDetail being null afterwards to skip late results.
 */
package com.jalvito.achievement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;

public class BillDataFragment_ViewBinding<T extends BillDataFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BillDataFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.PTRLV_orderDetail = Utils.findRequiredViewAsType(source, R.id.PTRLV_orderDetail, "field 'PTRLV_orderDetail'", PullToRefreshListView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.PTRLV_orderDetail = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;

    this.target = null;
  }
}
