/*
 * Binds and clears the two view fields of the activity ViewHolder. The constructor finds
 * icon_image and title_text in the source view by id and casts each to its field's type. unbind
 * nulls both fields and the target, so a second call throws IllegalStateException.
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

public class P2PCustomHuoDongManager$ViewHolder_ViewBinding<T extends P2PCustomHuoDongManager.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public P2PCustomHuoDongManager$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon_image = null;
    target.title_text = null;

    this.target = null;
  }
}
