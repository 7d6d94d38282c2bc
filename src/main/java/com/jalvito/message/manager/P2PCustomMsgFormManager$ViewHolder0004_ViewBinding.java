/*
 * Assigns a ViewHolder0004's eight views from an inflated ranking row and clears them on unbind.
 * Every lookup is required and type-checked, so the row must contain each id with a matching
 * widget, or construction fails with the quoted field name. @CallSuper on unbind obliges
 * subclasses that override it to call this version.
 */
package com.jalvito.message.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.message.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class P2PCustomMsgFormManager$ViewHolder0004_ViewBinding<T extends P2PCustomMsgFormManager.ViewHolder0004> implements Unbinder {
  protected T target;

  @UiThread
  public P2PCustomMsgFormManager$ViewHolder0004_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_msgform_titleicon = Utils.findRequiredViewAsType(source, R.id.iv_msgform_titleicon, "field 'iv_msgform_titleicon'", ImageView.class);
    target.tv_msgform_titlename = Utils.findRequiredViewAsType(source, R.id.tv_msgform_titlename, "field 'tv_msgform_titlename'", TextView.class);
    target.tv_msgform_titletime = Utils.findRequiredViewAsType(source, R.id.tv_msgform_titletime, "field 'tv_msgform_titletime'", TextView.class);
    target.tv_msgform_rank = Utils.findRequiredViewAsType(source, R.id.tv_msgform_rank, "field 'tv_msgform_rank'", TextView.class);
    target.tv_msgform_money = Utils.findRequiredViewAsType(source, R.id.tv_msgform_money, "field 'tv_msgform_money'", TextView.class);
    // The head image is checked against CircleImageView, not plain ImageView, so the layout must
    // use that widget for this id or the lookup fails.
    target.civ_msgform_watchicon = Utils.findRequiredViewAsType(source, R.id.civ_msgform_watchicon, "field 'civ_msgform_watchicon'", CircleImageView.class);
    target.tv_msgform_watch = Utils.findRequiredViewAsType(source, R.id.tv_msgform_watch, "field 'tv_msgform_watch'", TextView.class);
    target.ll_msgform_watchcontainer = Utils.findRequiredViewAsType(source, R.id.ll_msgform_watchcontainer, "field 'll_msgform_watchcontainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_msgform_titleicon = null;
    target.tv_msgform_titlename = null;
    target.tv_msgform_titletime = null;
    target.tv_msgform_rank = null;
    target.tv_msgform_money = null;
    target.civ_msgform_watchicon = null;
    target.tv_msgform_watch = null;
    target.ll_msgform_watchcontainer = null;

    this.target = null;
  }
}
