/*
 * Finds the image view by id in the item view and assigns it to the image holder's field, then
 * nulls it on unbind. A missing or differently typed view makes the lookup throw, with the quoted
 * field name in its message.
 */
package com.jalvito.replenish.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.replenish.R;

public class ReplenishCommodityAdapter$ImageViewHolder_ViewBinding<T extends ReplenishCommodityAdapter.ImageViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReplenishCommodityAdapter$ImageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_rc_img = Utils.findRequiredViewAsType(source, R.id.iv_rc_img, "field 'iv_rc_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_rc_img = null;

    this.target = null;
  }
}
