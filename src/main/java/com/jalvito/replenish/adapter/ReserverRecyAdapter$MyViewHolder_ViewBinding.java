/*
 * Fills the six view fields of ReserverRecyAdapter.MyViewHolder from the inflated row and clears
 * them again. The constructor finds each view by id with a typed, required lookup and assigns it
 * to the holder. unbind nulls those fields and the holder reference, and throws if called a second
 * time.
 */
package com.jalvito.replenish.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.replenish.R;

public class ReserverRecyAdapter$MyViewHolder_ViewBinding<T extends ReserverRecyAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReserverRecyAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // An id missing from source, or a view of another class, throws, with the quoted field name in
    // the message.
    target.img = Utils.findRequiredViewAsType(source, R.id.iv_reserver_img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_reserver_name, "field 'name'", TextView.class);
    target.danjia = Utils.findRequiredViewAsType(source, R.id.tv_reserver_danjia, "field 'danjia'", TextView.class);
    target.diancun = Utils.findRequiredViewAsType(source, R.id.tv_reserver_diancun, "field 'diancun'", TextView.class);
    target.xiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_reserver_xiaoliang, "field 'xiaoliang'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.ll_item_reserver, "field 'item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.name = null;
    target.danjia = null;
    target.diancun = null;
    target.xiaoliang = null;
    target.item = null;

    this.target = null;
  }
}
