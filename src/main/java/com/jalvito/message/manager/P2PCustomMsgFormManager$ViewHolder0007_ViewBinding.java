/*
 * Binds the two image views, the text view and the container of a ViewHolder0007 with required,
 * class-checked lookups, clears all four on unbind, and throws if unbind runs twice.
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

public class P2PCustomMsgFormManager$ViewHolder0007_ViewBinding<T extends P2PCustomMsgFormManager.ViewHolder0007> implements Unbinder {
  protected T target;

  @UiThread
  public P2PCustomMsgFormManager$ViewHolder0007_ViewBinding(T target, View source) {
    this.target = target;

    // Both orientations of image view are required. The row picks one per image, so neither may be
    // dropped from the layout.
    target.iv_msgform_horizontal = Utils.findRequiredViewAsType(source, R.id.iv_msgform_horizontal, "field 'iv_msgform_horizontal'", ImageView.class);
    target.iv_msgform_vertical = Utils.findRequiredViewAsType(source, R.id.iv_msgform_vertical, "field 'iv_msgform_vertical'", ImageView.class);
    target.tv_msgform_content = Utils.findRequiredViewAsType(source, R.id.tv_msgform_content, "field 'tv_msgform_content'", TextView.class);
    // The container is bound as a LinearLayout, and the row-filling code stores its image load
    // token in this view's tag.
    target.ll_msgform_container = Utils.findRequiredViewAsType(source, R.id.ll_msgform_container, "field 'll_msgform_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_msgform_horizontal = null;
    target.iv_msgform_vertical = null;
    target.tv_msgform_content = null;
    target.ll_msgform_container = null;

    this.target = null;
  }
}
