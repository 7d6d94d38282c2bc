/*
 * Generated view binding for SellingRatioFragment. It fills the fragment's four view fields from
 * the inflated layout and clears them in unbind, which may run only once.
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

public class SellingRatioFragment_ViewBinding<T extends SellingRatioFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws at once if the id is missing or the view has the wrong type.
   */
  @UiThread
  public SellingRatioFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.PTRLVOrderDetail = Utils.findRequiredViewAsType(source, R.id.PTRLV_orderDetail, "field 'PTRLVOrderDetail'", PullToRefreshListView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  /**
   * Nulls the fragment's view fields and then target. A second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.PTRLVOrderDetail = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;

    this.target = null;
  }
}
