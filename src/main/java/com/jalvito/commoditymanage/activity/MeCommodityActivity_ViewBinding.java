/*
 * Binds a MeCommodityActivity's header container, RecyclerView, footer and NestedScrollView from a
 * root view; unbind nulls these four fields and then the target, after which another unbind throws
 * IllegalStateException.
 */
package com.jalvito.commoditymanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

public class MeCommodityActivity_ViewBinding<T extends MeCommodityActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MeCommodityActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_header_container = Utils.findRequiredViewAsType(source, R.id.ll_header_container, "field 'll_header_container'", LinearLayout.class);
    // Field names do not follow the ids here: mRecyclerView comes from recyclerview_mecommodity
    // and mMeCommodityFooter from ll_footer, so renaming an id in the layout means editing the
    // R.id, not the description string.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_mecommodity, "field 'mRecyclerView'", RecyclerView.class);
    target.mMeCommodityFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'mMeCommodityFooter'", LinearLayout.class);
    target.nsv_mecommodity = Utils.findRequiredViewAsType(source, R.id.nsv_mecommodity, "field 'nsv_mecommodity'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_header_container = null;
    target.mRecyclerView = null;
    target.mMeCommodityFooter = null;
    target.nsv_mecommodity = null;

    this.target = null;
  }
}
