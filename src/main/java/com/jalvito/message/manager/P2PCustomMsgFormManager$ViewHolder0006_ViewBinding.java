/*
 * Assigns six views of a ViewHolder0006 and clears them again on unbind: the notice and shop
 * texts, the item container, the outer container, the fold button and the return badge. Lookups
 * are required and class-checked, so the order card layout must provide every id with the named
 * widget type.
 */
package com.jalvito.message.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.message.R;

public class P2PCustomMsgFormManager$ViewHolder0006_ViewBinding<T extends P2PCustomMsgFormManager.ViewHolder0006> implements Unbinder {
  protected T target;

  @UiThread
  public P2PCustomMsgFormManager$ViewHolder0006_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_msgform_titlenotice = Utils.findRequiredViewAsType(source, R.id.tv_msgform_titlenotice, "field 'tv_msgform_titlenotice'", TextView.class);
    target.tv_msgform_shopname = Utils.findRequiredViewAsType(source, R.id.tv_msgform_shopname, "field 'tv_msgform_shopname'", TextView.class);
    target.ll_msgform_soncontainer = Utils.findRequiredViewAsType(source, R.id.ll_msgform_soncontainer, "field 'll_msgform_soncontainer'", LinearLayout.class);
    target.rl_view_container = Utils.findRequiredViewAsType(source, R.id.rl_view_container, "field 'rl_view_container'", RelativeLayout.class);
    // The fold button is bound as a TextView. The row-filling code reads and sets its label text,
    // so it must stay a TextView or a subclass of one.
    target.folder_button = Utils.findRequiredViewAsType(source, R.id.folder_button, "field 'folder_button'", TextView.class);
    target.order_reback_image = Utils.findRequiredViewAsType(source, R.id.order_reback_image, "field 'order_reback_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_msgform_titlenotice = null;
    target.tv_msgform_shopname = null;
    target.ll_msgform_soncontainer = null;
    target.rl_view_container = null;
    target.folder_button = null;
    target.order_reback_image = null;

    this.target = null;
  }
}
