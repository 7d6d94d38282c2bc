/*
 * Binds the two text views of a ViewHolder0008 with required TextView lookups and sets them back
 * to null on unbind. A second unbind throws because target is already cleared.
 */
package com.jalvito.message.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.message.R;

public class P2PCustomMsgFormManager$ViewHolder0008_ViewBinding<T extends P2PCustomMsgFormManager.ViewHolder0008> implements Unbinder {
  protected T target;

  @UiThread
  public P2PCustomMsgFormManager$ViewHolder0008_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_red_name = Utils.findRequiredViewAsType(source, R.id.tv_red_name, "field 'tv_red_name'", TextView.class);
    target.tv_red_value = Utils.findRequiredViewAsType(source, R.id.tv_red_value, "field 'tv_red_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a completed unbind, which is what this check detects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_red_name = null;
    target.tv_red_value = null;

    this.target = null;
  }
}
