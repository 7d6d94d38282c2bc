/*
 * Binds the eight views of one refund search result row to a
 * RefundSearchActivity.RefundSearchAdapter.ViewHolder and releases them again. The constructor
 * resolves each id in the given source view and casts it to the expected widget type. unbind nulls
 * the same fields and then its own target, so one binding supports one construct and one unbind,
 * in that order.
 */
package com.jalvito.ordermanager.module.refund.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.ordermanager.R;

public class RefundSearchActivity$RefundSearchAdapter$ViewHolder_ViewBinding<T extends RefundSearchActivity.RefundSearchAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RefundSearchActivity$RefundSearchAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing from source or the view has another class; the
    // quoted field name goes into that error message.
    target.ivOrderSearchItem = Utils.findRequiredViewAsType(source, R.id.iv_orderSearchItem, "field 'ivOrderSearchItem'", ImageView.class);
    target.tvOrderSearchItemProdName = Utils.findRequiredViewAsType(source, R.id.tv_orderSearchItemProdName, "field 'tvOrderSearchItemProdName'", TextView.class);
    target.tvOrderSearchItemEoMainNumHint = Utils.findRequiredViewAsType(source, R.id.tv_orderSearchItemEoMainNumHint, "field 'tvOrderSearchItemEoMainNumHint'", TextView.class);
    target.tvOrderSearchItemEoMainNum = Utils.findRequiredViewAsType(source, R.id.tv_orderSearchItemEoMainNum, "field 'tvOrderSearchItemEoMainNum'", TextView.class);
    target.llOrderSearchItemEoMainNum = Utils.findRequiredViewAsType(source, R.id.ll_orderSearchItemEoMainNum, "field 'llOrderSearchItemEoMainNum'", LinearLayout.class);
    target.tvOrderSearchItemUserPhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_orderSearchItemUserPhoneHint, "field 'tvOrderSearchItemUserPhoneHint'", TextView.class);
    target.tvOrderSearchItemUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_orderSearchItemUserPhone, "field 'tvOrderSearchItemUserPhone'", TextView.class);
    target.llOrderSearchItemUserPhone = Utils.findRequiredViewAsType(source, R.id.ll_orderSearchItemUserPhone, "field 'llOrderSearchItemUserPhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so unbinding twice is an error rather
    // than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The hint, value and row-container fields are cleared together, matching the lookups in the
    // constructor.
    target.ivOrderSearchItem = null;
    target.tvOrderSearchItemProdName = null;
    target.tvOrderSearchItemEoMainNumHint = null;
    target.tvOrderSearchItemEoMainNum = null;
    target.llOrderSearchItemEoMainNum = null;
    target.tvOrderSearchItemUserPhoneHint = null;
    target.tvOrderSearchItemUserPhone = null;
    target.llOrderSearchItemUserPhone = null;

    // Clearing target last is what makes the check above fail on every later call.
    this.target = null;
  }
}
