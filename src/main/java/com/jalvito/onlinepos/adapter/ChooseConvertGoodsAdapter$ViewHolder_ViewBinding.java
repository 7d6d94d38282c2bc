/*
 * Wires a ChooseConvertGoodsAdapter.ViewHolder to the twelve child views of one list row and later
 * releases them. The constructor resolves each id inside the given row view, so ids from other
 * rows or the activity are never matched; ten fields are typed views and two are plain View.
 * unbind nulls all twelve fields and then the target reference, and after that any further unbind
 * throws IllegalStateException. The holder itself calls ButterKnife.bind in its constructor, which
 * leads to this class.
 */
package com.jalvito.onlinepos.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.onlinepos.R;

public class ChooseConvertGoodsAdapter$ViewHolder_ViewBinding<T extends ChooseConvertGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseConvertGoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgItemPic = Utils.findRequiredViewAsType(source, R.id.img_item_pic, "field 'imgItemPic'", ImageView.class);
    target.cboxComm = Utils.findRequiredViewAsType(source, R.id.cbox_comm, "field 'cboxComm'", CheckBox.class);
    target.textItemTitle = Utils.findRequiredViewAsType(source, R.id.text_item_title, "field 'textItemTitle'", TextView.class);
    // The id and field are spelled textItemPrire; the names in this class must match the holder's
    // field names exactly.
    target.textItemPrire = Utils.findRequiredViewAsType(source, R.id.text_item_prire, "field 'textItemPrire'", TextView.class);
    target.ivItemExra = Utils.findRequiredViewAsType(source, R.id.iv_item_exra, "field 'ivItemExra'", ImageView.class);
    target.tvItemExra = Utils.findRequiredViewAsType(source, R.id.tv_item_exra, "field 'tvItemExra'", TextView.class);
    target.textItemVolume = Utils.findRequiredViewAsType(source, R.id.text_item_volume, "field 'textItemVolume'", TextView.class);
    target.textItemInventory = Utils.findRequiredViewAsType(source, R.id.text_item_inventory, "field 'textItemInventory'", TextView.class);
    target.textPopGeng = Utils.findRequiredViewAsType(source, R.id.text_pop_geng, "field 'textPopGeng'", TextView.class);
    target.textBuild = Utils.findRequiredViewAsType(source, R.id.text_build, "field 'textBuild'", TextView.class);
    // findRequiredView returns a plain View with no cast, matching the View type of viewBtn and
    // viewDivider; a missing id still throws.
    target.viewBtn = Utils.findRequiredView(source, R.id.view_btn, "field 'viewBtn'");
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against clearing the same binding twice, since target is set to null at the end of
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgItemPic = null;
    target.cboxComm = null;
    target.textItemTitle = null;
    target.textItemPrire = null;
    target.ivItemExra = null;
    target.tvItemExra = null;
    target.textItemVolume = null;
    target.textItemInventory = null;
    target.textPopGeng = null;
    target.textBuild = null;
    target.viewBtn = null;
    target.viewDivider = null;

    // Dropping the reference lets the holder be collected even while this binding object is still
    // reachable.
    this.target = null;
  }
}
