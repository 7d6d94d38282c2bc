/*
 * Wires one product row for the productions adapter: a padding view, a time label, an icon image
 * and labels for name, price and source are located in the row view and stored on the holder.
 * unbind clears all six fields and then the target, so the holder no longer refers to its row
 * views.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;

public class MemberProductionsActivity$MyAdapter$ViewHolder_ViewBinding<T extends MemberProductionsActivity.MyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MemberProductionsActivity$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Unlike the other lookups this one keeps the plain View type, so a widget of any kind with
    // this id is accepted; it still throws if the id is missing.
    target.firstPaddingLayout = Utils.findRequiredView(source, R.id.first_padding_layout, "field 'firstPaddingLayout'");
    target.productTimeText = Utils.findRequiredViewAsType(source, R.id.product_time_text, "field 'productTimeText'", TextView.class);
    target.productIconImage = Utils.findRequiredViewAsType(source, R.id.product_icon_image, "field 'productIconImage'", ImageView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.product_name_text, "field 'productNameText'", TextView.class);
    target.productPriceText = Utils.findRequiredViewAsType(source, R.id.product_price_text, "field 'productPriceText'", TextView.class);
    target.productFromText = Utils.findRequiredViewAsType(source, R.id.product_from_text, "field 'productFromText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.firstPaddingLayout = null;
    target.productTimeText = null;
    target.productIconImage = null;
    target.productNameText = null;
    target.productPriceText = null;
    target.productFromText = null;

    // Clearing target last is what makes a second unbind hit the check above.
    this.target = null;
  }
}
