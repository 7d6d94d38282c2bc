/*
 * Binds the icon and content views of a ViewHolder0009 through required, class-checked lookups and
 * releases them on unbind. A missing id or wrong widget type fails when the holder is built, and
 * calling unbind twice throws.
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

public class P2PCustomMsgFormManager$ViewHolder0009_ViewBinding<T extends P2PCustomMsgFormManager.ViewHolder0009> implements Unbinder {
  protected T target;

  @UiThread
  public P2PCustomMsgFormManager$ViewHolder0009_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_msgform_hongbaoicon = Utils.findRequiredViewAsType(source, R.id.iv_msgform_hongbaoicon, "field 'iv_msgform_hongbaoicon'", ImageView.class);
    target.tv_msgform_content = Utils.findRequiredViewAsType(source, R.id.tv_msgform_content, "field 'tv_msgform_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Copying target to a local first lets the method clear this.target at the end while still
    // writing the holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_msgform_hongbaoicon = null;
    target.tv_msgform_content = null;

    this.target = null;
  }
}
