/*
 * Binds two text views from the source view into a WatchStoreActivity.WatchAdapter.ViewHolder and
 * clears them again on unbind. A binding serves one holder, and once unbound it cannot be unbound
 * again.
 */
package com.jalvito.coupon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.coupon.R;

public class WatchStoreActivity$WatchAdapter$ViewHolder_ViewBinding<T extends WatchStoreActivity.WatchAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WatchStoreActivity$WatchAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups require a TextView at the id, and a failure names the quoted field.
    target.textId = Utils.findRequiredViewAsType(source, R.id.text_id, "field 'textId'", TextView.class);
    target.textDianpuName = Utils.findRequiredViewAsType(source, R.id.text_dianpu_name, "field 'textDianpuName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeat unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textId = null;
    target.textDianpuName = null;

    // Drops the holder reference last, after its fields are cleared.
    this.target = null;
  }
}
