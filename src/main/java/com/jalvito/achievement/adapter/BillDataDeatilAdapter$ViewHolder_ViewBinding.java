/*
 * Binds and releases the eight views of a BillDataDeatilAdapter.ViewHolder: one ImageView and
 * seven TextViews. The constructor looks each one up by id under the row's root view and writes it
 * into the holder. unbind sets every field back to null and then drops the holder reference.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class BillDataDeatilAdapter$ViewHolder_ViewBinding<T extends BillDataDeatilAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public BillDataDeatilAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvNumBill = Utils.findRequiredViewAsType(source, R.id.tv_num_bill, "field 'tvNumBill'", TextView.class);
    // This is the only lookup that expects an ImageView; a view of any other type under this id
    // makes the lookup throw, naming the field.
    target.ivGoodsBill = Utils.findRequiredViewAsType(source, R.id.iv_goods_bill, "field 'ivGoodsBill'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsMark = Utils.findRequiredViewAsType(source, R.id.tv_goods_mark, "field 'tvGoodsMark'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_goods_privilege, "field 'tvGoodsPrivilege'", TextView.class);
    // All eight lookups must succeed; any missing id stops the constructor with an exception, and
    // the holder is left with only the fields set before it.
    target.tvLittleGross = Utils.findRequiredViewAsType(source, R.id.tv_little_gross, "field 'tvLittleGross'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this check because the first one cleared target, so each binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNumBill = null;
    target.ivGoodsBill = null;
    target.tvGoodsName = null;
    target.tvGoodsMark = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
    target.tvGoodsPrivilege = null;
    target.tvLittleGross = null;

    this.target = null;
  }
}
