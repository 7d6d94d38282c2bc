/*
 * Binds the phone TextView of a PublicityApplyAdapter row holder to its inflated row view, and
 * clears it again. The constructor must run before the holder is used, and unbind may run once.
 */
package com.jalvito.publicity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.publicity.R;

public class PublicityApplyAdapter$ViewHolder_ViewBinding<T extends PublicityApplyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PublicityApplyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks this id or the view is not a TextView, and
    // names the field in that error.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_pap_item_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_phone = null;

    this.target = null;
  }
}
