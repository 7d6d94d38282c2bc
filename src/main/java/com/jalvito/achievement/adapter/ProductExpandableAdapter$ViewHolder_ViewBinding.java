/*
 * Connects the eight view fields of ProductExpandableAdapter.ViewHolder to views in a group or
 * child row, looked up by id, and sets them to null on unbind. All lookups run in the constructor.
 * Each binding instance supports one unbind, after which its target reference is gone.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class ProductExpandableAdapter$ViewHolder_ViewBinding<T extends ProductExpandableAdapter.ViewHolder> implements Unbinder {
  /**
   * Refers to the holder being filled. A null value means unbind has already run.
   */
  protected T target;

  @UiThread
  public ProductExpandableAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If an id is absent from the source view, the lookup throws, and the quoted field name
    // appears in the error.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    // The typed lookup also checks the found view's class, so a layout change that swaps widget
    // types fails here.
    target.ivExpandleIndicator = Utils.findRequiredViewAsType(source, R.id.iv_expandle_indicator, "field 'ivExpandleIndicator'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.tvProductValue = Utils.findRequiredViewAsType(source, R.id.tv_product_value, "field 'tvProductValue'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.viewDividerBottom = Utils.findRequiredView(source, R.id.view_divider_bottom, "field 'viewDividerBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard turns a repeated unbind into an explicit IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewDivider = null;
    target.ivExpandleIndicator = null;
    target.tvProductName = null;
    target.tvProductCount = null;
    target.tvProductValue = null;
    target.tvStockNum = null;
    target.llContainer = null;
    target.viewDividerBottom = null;

    // Clearing the reference lets the holder be released and blocks a second unbind.
    this.target = null;
  }
}
