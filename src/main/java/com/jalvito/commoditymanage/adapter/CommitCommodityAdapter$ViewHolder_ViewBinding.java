/*
 * Binds a CommitCommodityAdapter row holder to its views. The constructor looks up the four
 * EditText fields and the divider by id in the row view. unbind later nulls them, so the holder
 * stops referring to the row. Binding must happen first, and unbind works only once.
 */
package com.jalvito.commoditymanage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

public class CommitCommodityAdapter$ViewHolder_ViewBinding<T extends CommitCommodityAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommitCommodityAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view is not of the stated type.
    target.text_item_color = Utils.findRequiredViewAsType(source, R.id.text_item_color, "field 'text_item_color'", EditText.class);
    target.text_item_size = Utils.findRequiredViewAsType(source, R.id.text_item_size, "field 'text_item_size'", EditText.class);
    target.edit_integral_price = Utils.findRequiredViewAsType(source, R.id.edit_integral_price, "field 'edit_integral_price'", EditText.class);
    target.edit_extra_fee = Utils.findRequiredViewAsType(source, R.id.edit_extra_fee, "field 'edit_extra_fee'", EditText.class);
    target.view_bg_line = Utils.findRequiredView(source, R.id.view_bg_line, "field 'view_bg_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_item_color = null;
    target.text_item_size = null;
    target.edit_integral_price = null;
    target.edit_extra_fee = null;
    target.view_bg_line = null;

    // Clearing target makes a second unbind fail at the null check above.
    this.target = null;
  }
}
