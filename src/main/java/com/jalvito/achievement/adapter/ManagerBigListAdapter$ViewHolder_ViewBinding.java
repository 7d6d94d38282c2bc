/*
 * Connects a ManagerBigListAdapter.ViewHolder to one row's views. The constructor finds the
 * shop-name view and the four count views by ID, casts each to TextView and stores it in the
 * holder. unbind nulls the same five fields. Construction fails if any of those views is absent
 * from the row.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class ManagerBigListAdapter$ViewHolder_ViewBinding<T extends ManagerBigListAdapter.ViewHolder>
    implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null and throws if it already is, so each binding can
   * be released only once.
   */
  protected T target;

  @UiThread
  public ManagerBigListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwoMore = Utils.findRequiredViewAsType(source, R.id.tv_two_more, "field 'tvTwoMore'", TextView.class);
    target.tvFourMore = Utils.findRequiredViewAsType(source, R.id.tv_four_more, "field 'tvFourMore'", TextView.class);
    target.tvSixMore = Utils.findRequiredViewAsType(source, R.id.tv_six_more, "field 'tvSixMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvShopName = null;
    target.tvOne = null;
    target.tvTwoMore = null;
    target.tvFourMore = null;
    target.tvSixMore = null;

    this.target = null;
  }
}
