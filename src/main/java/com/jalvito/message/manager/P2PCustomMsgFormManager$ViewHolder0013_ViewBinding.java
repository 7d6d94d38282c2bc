/*
 * Binds the bubble layout, icon, title and content views of a ViewHolder0013 through required,
 * class-checked lookups and clears them on unbind. Building fails if the row lacks any id or uses
 * another widget class, and a second unbind throws.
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

public class P2PCustomMsgFormManager$ViewHolder0013_ViewBinding<T extends P2PCustomMsgFormManager.ViewHolder0013> implements Unbinder {
  protected T target;

  @UiThread
  public P2PCustomMsgFormManager$ViewHolder0013_ViewBinding(T target, View source) {
    this.target = target;

    // The bubble container must be a LinearLayout, because the row-filling code sets its
    // background to the sender's bubble.
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.left_icon_image = Utils.findRequiredViewAsType(source, R.id.left_icon_image, "field 'left_icon_image'", ImageView.class);
    target.left_title_text = Utils.findRequiredViewAsType(source, R.id.left_title_text, "field 'left_title_text'", TextView.class);
    target.left_content_text = Utils.findRequiredViewAsType(source, R.id.left_content_text, "field 'left_content_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.left_layout = null;
    target.left_icon_image = null;
    target.left_title_text = null;
    target.left_content_text = null;

    this.target = null;
  }
}
