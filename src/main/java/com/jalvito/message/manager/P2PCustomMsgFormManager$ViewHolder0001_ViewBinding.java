/*
 * Fills the five view fields of a ViewHolder0001 from an inflated row and clears them again on
 * unbind. The constructor looks up each view by resource id with a required, type-checked lookup.
 * A row layout that lacks one of these ids, or holds a different widget class for it, therefore
 * fails when the holder is built, and the error quotes the field name. unbind may run only once
 * after construction; a second call throws because target has already been cleared.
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

public class P2PCustomMsgFormManager$ViewHolder0001_ViewBinding<T extends P2PCustomMsgFormManager.ViewHolder0001> implements Unbinder {
  protected T target;

  @UiThread
  public P2PCustomMsgFormManager$ViewHolder0001_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_msgform_titlename = Utils.findRequiredViewAsType(source, R.id.tv_msgform_titlename, "field 'tv_msgform_titlename'", TextView.class);
    target.tv_msgform_contenttime = Utils.findRequiredViewAsType(source, R.id.tv_msgform_contenttime, "field 'tv_msgform_contenttime'", TextView.class);
    target.iv_msgform_image = Utils.findRequiredViewAsType(source, R.id.iv_msgform_image, "field 'iv_msgform_image'", ImageView.class);
    target.tv_msgform_content = Utils.findRequiredViewAsType(source, R.id.tv_msgform_content, "field 'tv_msgform_content'", TextView.class);
    target.tv_msgform_watch = Utils.findRequiredViewAsType(source, R.id.tv_msgform_watch, "field 'tv_msgform_watch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_msgform_titlename = null;
    target.tv_msgform_contenttime = null;
    target.iv_msgform_image = null;
    target.tv_msgform_content = null;
    target.tv_msgform_watch = null;

    this.target = null;
  }
}
