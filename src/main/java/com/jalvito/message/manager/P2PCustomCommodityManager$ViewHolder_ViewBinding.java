/*
 * Binds the image and title views of a commodity-card holder by id, and clears both in unbind.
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

public class P2PCustomCommodityManager$ViewHolder_ViewBinding<T extends P2PCustomCommodityManager.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public P2PCustomCommodityManager$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException if its id is missing or the view has another
    // type.
    target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon_image = null;
    target.title_text = null;

    this.target = null;
  }
}
