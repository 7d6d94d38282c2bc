/*
 * Connects a CommodityAdapter row holder to its nine views. The constructor finds, by id, the
 * title, price, sales volume, inventory, source and more-label TextViews, the image, the checkbox
 * and the button view. unbind clears them, and may run only once per binding.
 */
package com.jalvito.commoditymanage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

public class CommodityAdapter$ViewHolder_ViewBinding<T extends CommodityAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommodityAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the row or the view has another type,
    // naming the field in the message.
    target.text_pop_geng = Utils.findRequiredViewAsType(source, R.id.text_pop_geng, "field 'text_pop_geng'", TextView.class);
    target.cbox_comm = Utils.findRequiredViewAsType(source, R.id.cbox_comm, "field 'cbox_comm'", CheckBox.class);
    target.view_btn = Utils.findRequiredView(source, R.id.view_btn, "field 'view_btn'");
    target.img_item_pic = Utils.findRequiredViewAsType(source, R.id.img_item_pic, "field 'img_item_pic'", ImageView.class);
    target.text_item_title = Utils.findRequiredViewAsType(source, R.id.text_item_title, "field 'text_item_title'", TextView.class);
    target.text_item_prire = Utils.findRequiredViewAsType(source, R.id.text_item_prire, "field 'text_item_prire'", TextView.class);
    target.text_item_volume = Utils.findRequiredViewAsType(source, R.id.text_item_volume, "field 'text_item_volume'", TextView.class);
    target.text_item_inventory = Utils.findRequiredViewAsType(source, R.id.text_item_inventory, "field 'text_item_inventory'", TextView.class);
    target.text_build = Utils.findRequiredViewAsType(source, R.id.text_build, "field 'text_build'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is nulled last, so this check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_pop_geng = null;
    target.cbox_comm = null;
    target.view_btn = null;
    target.img_item_pic = null;
    target.text_item_title = null;
    target.text_item_prire = null;
    target.text_item_volume = null;
    target.text_item_inventory = null;
    target.text_build = null;

    this.target = null;
  }
}
