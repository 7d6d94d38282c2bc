/*
 * Binds the four views of one SKU row to a MeComSkuReyAdapter.MyViewHolder and releases them
 * again. The constructor looks up each view by id and throws if one is missing or has another
 * type. unbind nulls the fields and the stored holder, so calling unbind twice throws
 * IllegalStateException.
 */
package com.jalvito.commoditymanage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

public class MeComSkuReyAdapter$MyViewHolder_ViewBinding<T extends MeComSkuReyAdapter.MyViewHolder> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Its null state guards against a second unbind.
   */
  protected T target;

  @UiThread
  public MeComSkuReyAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.text_item_color = Utils.findRequiredViewAsType(source, R.id.text_item_color, "field 'text_item_color'", TextView.class);
    target.text_item_size = Utils.findRequiredViewAsType(source, R.id.text_item_size, "field 'text_item_size'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.edit_inventory = Utils.findRequiredViewAsType(source, R.id.edit_inventory, "field 'edit_inventory'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_item_color = null;
    target.text_item_size = null;
    target.iv_delete = null;
    target.edit_inventory = null;

    this.target = null;
  }
}
