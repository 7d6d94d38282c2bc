/*
 * Binds the listview field of a CommodityDetailFragment to the R.id.listview view inside the
 * inflated layout, and clears that field on unbind.
 */
package com.jalvito.commoditymanage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

public class CommodityDetailFragment_ViewBinding<T extends CommodityDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CommodityDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.listview or that view is not a ListView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled after the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;

    this.target = null;
  }
}
