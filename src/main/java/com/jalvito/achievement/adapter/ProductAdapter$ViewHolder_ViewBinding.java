/*
 * Connects the eight view fields of ProductAdapter.ViewHolder to the views with matching ids
 * inside a row view, and sets them back to null on unbind. The constructor fills every field at
 * once. The unbind method may run only once per instance, because it clears the target reference
 * and checks that reference first.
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

public class ProductAdapter$ViewHolder_ViewBinding<T extends ProductAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the holder whose fields were filled. It becomes null after unbind, which marks the
   * bindings as cleared.
   */
  protected T target;

  @UiThread
  public ProductAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the source view. The quoted field name
    // is used in that error message.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    // The typed variant also checks that the found view is an instance of the given class.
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
    // A second unbind call fails here, because the first call left the target as null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewDivider = null;
    target.ivExpandleIndicator = null;
    target.tvProductName = null;
    target.tvProductCount = null;
    target.tvProductValue = null;
    target.tvStockNum = null;
    target.llContainer = null;
    target.viewDividerBottom = null;

    // Dropping the reference makes any later unbind call throw.
    this.target = null;
  }
}
