/*
 * Wires a ReserveFragment's annotated view fields to a layout: the constructor looks up six views
 * by ID in the given root and stores them in the target, and unbind undoes this by clearing those
 * same fields. Binding must come after the layout is inflated, and unbind works only once for each
 * binding.
 */
package com.jalvito.replenish.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.replenish.R;

import refresh.AutoLoadRefreshLayout;

public class ReserveFragment_ViewBinding<T extends ReserveFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ReserveFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the ID is not found under source or the view has the wrong type; the
    // quoted string names the field in that error.
    target.tv_ordermain_shaixuan = Utils.findRequiredViewAsType(source, R.id.tv_ordermain_shaixuan, "field 'tv_ordermain_shaixuan'", TextView.class);
    target.common_text_search = Utils.findRequiredViewAsType(source, R.id.common_text_search, "field 'common_text_search'", TextView.class);
    target.common_img_search = Utils.findRequiredViewAsType(source, R.id.common_img_search, "field 'common_img_search'", ImageView.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.reserver_recycleview, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.auto_reserver, "field 'mRefreshLayout'", AutoLoadRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ordermain_shaixuan = null;
    target.common_text_search = null;
    target.common_img_search = null;
    target.search_layout = null;
    target.mRecycleView = null;
    target.mRefreshLayout = null;
  }
}
