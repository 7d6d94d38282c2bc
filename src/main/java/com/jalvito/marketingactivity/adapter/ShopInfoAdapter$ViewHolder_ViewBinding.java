/*
 * Copies the four row views of a ShopInfoAdapter item layout into the matching fields of a
 * ShopInfoAdapter.ViewHolder, and later clears them again. ButterKnife.bind in the holder's
 * constructor creates this binding, so the lookups happen once per inflated row rather than on
 * each getView call.
 */
package com.jalvito.marketingactivity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

public class ShopInfoAdapter$ViewHolder_ViewBinding<T extends ShopInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.item_shopinfo_list_yanse = Utils.findRequiredViewAsType(source, R.id.item_shopinfo_list_yanse, "field 'item_shopinfo_list_yanse'", TextView.class);
    target.item_shopinfo_list_chima = Utils.findRequiredViewAsType(source, R.id.item_shopinfo_list_chima, "field 'item_shopinfo_list_chima'", TextView.class);
    target.item_shopinfo_list_kucun = Utils.findRequiredViewAsType(source, R.id.item_shopinfo_list_kucun, "field 'item_shopinfo_list_kucun'", TextView.class);
    target.item_shopinfo_list_shuliang = Utils.findRequiredViewAsType(source, R.id.item_shopinfo_list_shuliang, "field 'item_shopinfo_list_shuliang'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_shopinfo_list_yanse = null;
    target.item_shopinfo_list_chima = null;
    target.item_shopinfo_list_kucun = null;
    target.item_shopinfo_list_shuliang = null;

    this.target = null;
  }
}
