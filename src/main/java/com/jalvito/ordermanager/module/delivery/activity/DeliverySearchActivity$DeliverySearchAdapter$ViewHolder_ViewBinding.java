/*
 * Fills a search-result row's ViewHolder, nested in DeliverySearchActivity's
 * DeliverySearchAdapter, with its image and five text views found by id inside source. The '$'
 * separators in the class name follow that nesting. Each binding serves one holder; unbind() nulls
 * the six fields and then target, throwing if called twice.
 */
package com.jalvito.ordermanager.module.delivery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.ordermanager.R;

public class DeliverySearchActivity$DeliverySearchAdapter$ViewHolder_ViewBinding<T extends DeliverySearchActivity.DeliverySearchAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DeliverySearchActivity$DeliverySearchAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Field names keep their underscores, and the quoted descriptions match them exactly, so a
    // failed lookup's IllegalStateException names the holder field that could not be bound.
    target.iv_orderSearchItem = Utils.findRequiredViewAsType(source, R.id.iv_orderSearchItem, "field 'iv_orderSearchItem'", ImageView.class);
    target.tv_orderSearchItemProdName = Utils.findRequiredViewAsType(source, R.id.tv_orderSearchItemProdName, "field 'tv_orderSearchItemProdName'", TextView.class);
    target.tv_orderSearchItemEoMainNum = Utils.findRequiredViewAsType(source, R.id.tv_orderSearchItemEoMainNum, "field 'tv_orderSearchItemEoMainNum'", TextView.class);
    target.tv_orderSearchItemUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_orderSearchItemUserPhone, "field 'tv_orderSearchItemUserPhone'", TextView.class);
    target.tv_orderSearchItemEoMainNumHint = Utils.findRequiredViewAsType(source, R.id.tv_orderSearchItemEoMainNumHint, "field 'tv_orderSearchItemEoMainNumHint'", TextView.class);
    target.tv_orderSearchItemUserPhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_orderSearchItemUserPhoneHint, "field 'tv_orderSearchItemUserPhoneHint'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_orderSearchItem = null;
    target.tv_orderSearchItemProdName = null;
    target.tv_orderSearchItemEoMainNum = null;
    target.tv_orderSearchItemUserPhone = null;
    target.tv_orderSearchItemEoMainNumHint = null;
    target.tv_orderSearchItemUserPhoneHint = null;

    this.target = null;
  }
}
