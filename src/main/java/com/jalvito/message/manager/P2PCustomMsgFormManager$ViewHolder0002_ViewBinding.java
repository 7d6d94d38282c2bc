/*
 * Assigns the five views a ViewHolder0002 needs and clears them on unbind: the header image and
 * text, the child-row container, and the two containers that receive click listeners. Each lookup
 * is required and type-checked. A layout missing one of these ids, or using another widget class
 * for it, fails when the holder is built, and the error names the field. unbind must be called at
 * most once.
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

public class P2PCustomMsgFormManager$ViewHolder0002_ViewBinding<T extends P2PCustomMsgFormManager.ViewHolder0002> implements Unbinder {
  protected T target;

  @UiThread
  public P2PCustomMsgFormManager$ViewHolder0002_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_msgform_image = Utils.findRequiredViewAsType(source, R.id.iv_msgform_image, "field 'iv_msgform_image'", ImageView.class);
    target.tv_msgform_content = Utils.findRequiredViewAsType(source, R.id.tv_msgform_content, "field 'tv_msgform_content'", TextView.class);
    target.ll_msgform_soncontainer = Utils.findRequiredViewAsType(source, R.id.ll_msgform_soncontainer, "field 'll_msgform_soncontainer'", LinearLayout.class);
    target.rl_content_container = Utils.findRequiredViewAsType(source, R.id.rl_content_container, "field 'rl_content_container'", RelativeLayout.class);
    target.rl_view_container = Utils.findRequiredViewAsType(source, R.id.rl_view_container, "field 'rl_view_container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is null only after a completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_msgform_image = null;
    target.tv_msgform_content = null;
    target.ll_msgform_soncontainer = null;
    target.rl_content_container = null;
    target.rl_view_container = null;

    this.target = null;
  }
}
