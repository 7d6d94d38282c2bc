/*
 * Binds an AddTagAdapter.ViewHolder to its row views. The constructor finds the avatar image and
 * the text view in the inflated row and stores them in the holder, and unbind clears them so the
 * holder no longer references the row.
 */
package com.jalvito.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class AddTagAdapter$ViewHolder_ViewBinding<T extends AddTagAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AddTagAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, naming
    // the quoted field in the message.
    target.aliwx_head = Utils.findRequiredViewAsType(source, R.id.aliwx_head, "field 'aliwx_head'", CircleImageView.class);
    target.tv_item_data = Utils.findRequiredViewAsType(source, R.id.tv_item_data, "field 'tv_item_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.aliwx_head = null;
    target.tv_item_data = null;

    this.target = null;
  }
}
