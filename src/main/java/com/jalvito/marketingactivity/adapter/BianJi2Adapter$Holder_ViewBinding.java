/*
 * Binds the four TextView fields of a BianJi2Adapter.Holder from a row view by ids that match the
 * field names, and clears them again on unbind. The constructor fills the holder at once; unbind
 * nulls each field and then the target, so a second unbind fails.
 */
package com.jalvito.marketingactivity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

public class BianJi2Adapter$Holder_ViewBinding<T extends BianJi2Adapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public BianJi2Adapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.item_shopinfo_list_yanse = Utils.findRequiredViewAsType(source, R.id.item_shopinfo_list_yanse, "field 'item_shopinfo_list_yanse'", TextView.class);
    target.item_shopinfo_list_chima = Utils.findRequiredViewAsType(source, R.id.item_shopinfo_list_chima, "field 'item_shopinfo_list_chima'", TextView.class);
    target.item_shopinfo_list_kucun = Utils.findRequiredViewAsType(source, R.id.item_shopinfo_list_kucun, "field 'item_shopinfo_list_kucun'", TextView.class);
    target.item_shopinfo_list_shuliang = Utils.findRequiredViewAsType(source, R.id.item_shopinfo_list_shuliang, "field 'item_shopinfo_list_shuliang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_shopinfo_list_yanse = null;
    target.item_shopinfo_list_chima = null;
    target.item_shopinfo_list_kucun = null;
    target.item_shopinfo_list_shuliang = null;

    this.target = null;
  }
}
