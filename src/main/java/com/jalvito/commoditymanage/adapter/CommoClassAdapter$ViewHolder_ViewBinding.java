/*
 * Binds a CommoClassAdapter row holder to its views. The constructor finds the inventory EditText,
 * the color, size and ERP stock TextViews and the divider by id. unbind nulls each of them and
 * then the target.
 */
package com.jalvito.commoditymanage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

public class CommoClassAdapter$ViewHolder_ViewBinding<T extends CommoClassAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommoClassAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type raises an exception that names the field.
    target.edit_inventory = Utils.findRequiredViewAsType(source, R.id.edit_inventory, "field 'edit_inventory'", EditText.class);
    target.text_item_color = Utils.findRequiredViewAsType(source, R.id.text_item_color, "field 'text_item_color'", TextView.class);
    target.text_item_size = Utils.findRequiredViewAsType(source, R.id.text_item_size, "field 'text_item_size'", TextView.class);
    target.view_bg_line = Utils.findRequiredView(source, R.id.view_bg_line, "field 'view_bg_line'");
    target.edit_ERP_inventory = Utils.findRequiredViewAsType(source, R.id.edit_ERP_inventory, "field 'edit_ERP_inventory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed; target is nulled at the end, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit_inventory = null;
    target.text_item_color = null;
    target.text_item_size = null;
    target.view_bg_line = null;
    target.edit_ERP_inventory = null;

    this.target = null;
  }
}
