/*
 * Binds and releases the five TextViews of a BillDataAdapter.ViewHolder. The constructor looks
 * each one up by id under the row's root view and stores it in the holder's matching field. unbind
 * later sets those fields to null and drops the holder, so the binding cannot be used again.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class BillDataAdapter$ViewHolder_ViewBinding<T extends BillDataAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public BillDataAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting this field description if the id is missing under
    // source or the view found there is not a TextView.
    target.tvNumBill = Utils.findRequiredViewAsType(source, R.id.tv_num_bill, "field 'tvNumBill'", TextView.class);
    target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_num, "field 'tvBillNum'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tvBillTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNumBill = null;
    target.tvBillNum = null;
    target.tvGoodsNum = null;
    target.tvGoodsPrice = null;
    target.tvBillTime = null;

    this.target = null;
  }
}
