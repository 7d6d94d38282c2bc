/*
 * Assigns DeliveryListFragment's four view fields from views found by id in the inflated layout,
 * and clears them again on unbind. It must be constructed on the UI thread after inflation. Unbind
 * can succeed only once, because it nulls target and a second call throws IllegalStateException.
 */
package com.jalvito.ordermanager.module.delivery.fragment;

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

public class DeliveryListFragment_ViewBinding<T extends DeliveryListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DeliveryListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given type;
    // the quoted text names the field in that error.
    target.PTRLV_orderDetail = Utils.findRequiredViewAsType(source, R.id.PTRLV_orderDetail, "field 'PTRLV_orderDetail'", PullToRefreshListView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.PTRLV_orderDetail = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;

    // Clearing target is what makes a repeated unbind fail the check above.
    this.target = null;
  }
}
