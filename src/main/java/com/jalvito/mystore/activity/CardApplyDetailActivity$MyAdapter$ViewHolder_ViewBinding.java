/*
 * Binds the row views of the ViewHolder in CardApplyDetailActivity's adapter. The constructor
 * fills the holder's text and image fields from the row view, and unbind nulls them and releases
 * the holder.
 */
package com.jalvito.mystore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

public class CardApplyDetailActivity$MyAdapter$ViewHolder_ViewBinding<T extends CardApplyDetailActivity.MyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CardApplyDetailActivity$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups fail at construction if the row layout lacks the ID or the view found has
    // another type.
    target.tv_item_applyDetail = Utils.findRequiredViewAsType(source, R.id.tv_item_applyDetail, "field 'tv_item_applyDetail'", TextView.class);
    target.iv_item_applyDetail = Utils.findRequiredViewAsType(source, R.id.iv_item_applyDetail, "field 'iv_item_applyDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_item_applyDetail = null;
    target.iv_item_applyDetail = null;

    this.target = null;
  }
}
