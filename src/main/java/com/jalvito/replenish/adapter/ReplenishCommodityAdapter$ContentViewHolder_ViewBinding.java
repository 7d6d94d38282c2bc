/*
 * Binds the content row holder's two text views and two containers to views found by id in the
 * row's root view, and nulls those fields again in unbind. The constructor runs on the UI thread
 * with the freshly inflated row. After unbind the holder has no view references and this binding
 * holds no target.
 */
package com.jalvito.replenish.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.replenish.R;

public class ReplenishCommodityAdapter$ContentViewHolder_ViewBinding<T extends ReplenishCommodityAdapter.ContentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReplenishCommodityAdapter$ContentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_content_yanse = Utils.findRequiredViewAsType(source, R.id.tv_content_yanse, "field 'tv_content_yanse'", TextView.class);
    target.tv_content_xianzhi = Utils.findRequiredViewAsType(source, R.id.tv_content_xianzhi, "field 'tv_content_xianzhi'", TextView.class);
    target.ll_content_soncontainer = Utils.findRequiredViewAsType(source, R.id.ll_content_soncontainer, "field 'll_content_soncontainer'", LinearLayout.class);
    target.ll_div_container = Utils.findRequiredViewAsType(source, R.id.ll_div_container, "field 'll_div_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding may be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_content_yanse = null;
    target.tv_content_xianzhi = null;
    target.ll_content_soncontainer = null;
    target.ll_div_container = null;

    this.target = null;
  }
}
