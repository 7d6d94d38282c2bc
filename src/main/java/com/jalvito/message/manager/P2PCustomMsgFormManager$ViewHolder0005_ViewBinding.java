/*
 * Assigns the six views of a ViewHolder0005 from an inflated sales row through required,
 * type-checked lookups and clears them on unbind. A missing id, or a widget of a different class,
 * makes construction fail with an error quoting the field name. unbind may run once; afterwards
 * target is null and another call throws IllegalStateException.
 */
package com.jalvito.message.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.message.R;

public class P2PCustomMsgFormManager$ViewHolder0005_ViewBinding<T extends P2PCustomMsgFormManager.ViewHolder0005> implements Unbinder {
  protected T target;

  @UiThread
  public P2PCustomMsgFormManager$ViewHolder0005_ViewBinding(T target, View source) {
    this.target = target;

    // The title icon must exist in the layout as an ImageView, like every other id bound here.
    target.iv_msgform_titleicon = Utils.findRequiredViewAsType(source, R.id.iv_msgform_titleicon, "field 'iv_msgform_titleicon'", ImageView.class);
    target.tv_msgform_titlename = Utils.findRequiredViewAsType(source, R.id.tv_msgform_titlename, "field 'tv_msgform_titlename'", TextView.class);
    target.tv_msgform_titletime = Utils.findRequiredViewAsType(source, R.id.tv_msgform_titletime, "field 'tv_msgform_titletime'", TextView.class);
    target.tv_msgform_moneynum = Utils.findRequiredViewAsType(source, R.id.tv_msgform_moneynum, "field 'tv_msgform_moneynum'", TextView.class);
    target.tv_msgform_moneytext = Utils.findRequiredViewAsType(source, R.id.tv_msgform_moneytext, "field 'tv_msgform_moneytext'", TextView.class);
    target.tv_msgform_watch = Utils.findRequiredViewAsType(source, R.id.tv_msgform_watch, "field 'tv_msgform_watch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_msgform_titleicon = null;
    target.tv_msgform_titlename = null;
    target.tv_msgform_titletime = null;
    target.tv_msgform_moneynum = null;
    target.tv_msgform_moneytext = null;
    target.tv_msgform_watch = null;

    this.target = null;
  }
}
