/*
 * Assigns the sixteen views of a ViewHolder0003 from an inflated row and sets them back to null on
 * unbind. Lookups are required and checked against the widget class, so every one of these ids
 * must exist in the row with that type. Otherwise building the holder fails with an error naming
 * the field.
 */
package com.jalvito.message.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.message.R;

public class P2PCustomMsgFormManager$ViewHolder0003_ViewBinding<T extends P2PCustomMsgFormManager.ViewHolder0003> implements Unbinder {
  protected T target;

  @UiThread
  public P2PCustomMsgFormManager$ViewHolder0003_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_msgform_icon = Utils.findRequiredViewAsType(source, R.id.iv_msgform_icon, "field 'iv_msgform_icon'", ImageView.class);
    target.tv_msgform_titlename = Utils.findRequiredViewAsType(source, R.id.tv_msgform_titlename, "field 'tv_msgform_titlename'", TextView.class);
    target.tv_msgform_titletime = Utils.findRequiredViewAsType(source, R.id.tv_msgform_titletime, "field 'tv_msgform_titletime'", TextView.class);
    // Slot views are grouped by kind rather than by slot. Layout 1 comes first, then all three
    // icons, all three numbers and all three names, with layouts 2 and 3 bound last.
    target.top_layout1 = Utils.findRequiredViewAsType(source, R.id.top_layout1, "field 'top_layout1'", RelativeLayout.class);
    target.top_icon1 = Utils.findRequiredViewAsType(source, R.id.top_icon1, "field 'top_icon1'", ImageView.class);
    target.top_icon2 = Utils.findRequiredViewAsType(source, R.id.top_icon2, "field 'top_icon2'", ImageView.class);
    target.top_icon3 = Utils.findRequiredViewAsType(source, R.id.top_icon3, "field 'top_icon3'", ImageView.class);
    target.top_num1 = Utils.findRequiredViewAsType(source, R.id.top_num1, "field 'top_num1'", TextView.class);
    target.top_num2 = Utils.findRequiredViewAsType(source, R.id.top_num2, "field 'top_num2'", TextView.class);
    target.top_num3 = Utils.findRequiredViewAsType(source, R.id.top_num3, "field 'top_num3'", TextView.class);
    target.top_name_text1 = Utils.findRequiredViewAsType(source, R.id.top_name_text1, "field 'top_name_text1'", TextView.class);
    target.top_name_text2 = Utils.findRequiredViewAsType(source, R.id.top_name_text2, "field 'top_name_text2'", TextView.class);
    target.top_name_text3 = Utils.findRequiredViewAsType(source, R.id.top_name_text3, "field 'top_name_text3'", TextView.class);
    target.item_system_detial = Utils.findRequiredViewAsType(source, R.id.item_system_detial, "field 'item_system_detial'", TextView.class);
    target.top_layout2 = Utils.findRequiredViewAsType(source, R.id.top_layout2, "field 'top_layout2'", RelativeLayout.class);
    target.top_layout3 = Utils.findRequiredViewAsType(source, R.id.top_layout3, "field 'top_layout3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading this.target into a local and checking it first makes a second unbind throw instead
    // of quietly succeeding. @CallSuper requires any subclass override to run this clearing too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_msgform_icon = null;
    target.tv_msgform_titlename = null;
    target.tv_msgform_titletime = null;
    target.top_layout1 = null;
    target.top_icon1 = null;
    target.top_icon2 = null;
    target.top_icon3 = null;
    target.top_num1 = null;
    target.top_num2 = null;
    target.top_num3 = null;
    target.top_name_text1 = null;
    target.top_name_text2 = null;
    target.top_name_text3 = null;
    target.item_system_detial = null;
    target.top_layout2 = null;
    // Clearing the holder's fields drops its references to the row's views, and nulling target
    // last marks the binding as spent.
    target.top_layout3 = null;

    this.target = null;
  }
}
