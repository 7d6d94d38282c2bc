/*
 * Connects a SaleCityAdapter.ViewHolder to the views of one inflated row. The constructor looks up
 * ten views by id in that row and stores each one in the matching holder field, and unbind clears
 * those fields again. The first five fields are the left cell of a two-cell row and the last five
 * are the right cell. The target is held only from construction until unbind, so each binding can
 * be unbound just once.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class SaleCityAdapter$ViewHolder_ViewBinding<T extends SaleCityAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SaleCityAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.sale_layout1 = Utils.findRequiredViewAsType(source, R.id.sale_layout1, "field 'sale_layout1'", RelativeLayout.class);
    target.city_name_text1 = Utils.findRequiredViewAsType(source, R.id.city_name_text1, "field 'city_name_text1'", TextView.class);
    target.sales_text1 = Utils.findRequiredViewAsType(source, R.id.sales_text1, "field 'sales_text1'", TextView.class);
    target.shop_count_text1 = Utils.findRequiredViewAsType(source, R.id.shop_count_text1, "field 'shop_count_text1'", TextView.class);
    target.count_text1 = Utils.findRequiredViewAsType(source, R.id.count_text1, "field 'count_text1'", TextView.class);
    target.sale_layout2 = Utils.findRequiredViewAsType(source, R.id.sale_layout2, "field 'sale_layout2'", RelativeLayout.class);
    target.city_name_text2 = Utils.findRequiredViewAsType(source, R.id.city_name_text2, "field 'city_name_text2'", TextView.class);
    target.sales_text2 = Utils.findRequiredViewAsType(source, R.id.sales_text2, "field 'sales_text2'", TextView.class);
    target.shop_count_text2 = Utils.findRequiredViewAsType(source, R.id.shop_count_text2, "field 'shop_count_text2'", TextView.class);
    target.count_text2 = Utils.findRequiredViewAsType(source, R.id.count_text2, "field 'count_text2'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, because it is the one that clears the
   * holder's fields and drops the target.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sale_layout1 = null;
    target.city_name_text1 = null;
    target.sales_text1 = null;
    target.shop_count_text1 = null;
    target.count_text1 = null;
    target.sale_layout2 = null;
    target.city_name_text2 = null;
    target.sales_text2 = null;
    target.shop_count_text2 = null;
    target.count_text2 = null;

    this.target = null;
  }
}
