/*
 * Fills a TopSalesActivity list row holder with nine child views from one row view. Each is looked
 * up by id and, except for headerPaddingLayout, cast to the widget class the holder declares. The
 * constructor runs once per bound row and fails on the first missing id. unbind() releases all
 * nine references and may run only once.
 */
package com.jalvito.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.message.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class TopSalesActivity$MyAdapter$ViewHolder_ViewBinding<T extends TopSalesActivity.MyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TopSalesActivity$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // No class argument is given, so any view with this id is accepted as a plain View.
    target.headerPaddingLayout = Utils.findRequiredView(source, R.id.header_padding_layout, "field 'headerPaddingLayout'");
    target.indexText = Utils.findRequiredViewAsType(source, R.id.index_text, "field 'indexText'", TextView.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'iconImage'", CircleImageView.class);
    target.topImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'topImage'", ImageView.class);
    // findRequiredViewAsType rejects a view of another class here with an error naming salesText,
    // so the row layout must use a CheckBox for this id.
    target.salesText = Utils.findRequiredViewAsType(source, R.id.sales_text, "field 'salesText'", CheckBox.class);
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.like_button, "field 'likeButton'", CheckBox.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.shopNameText = Utils.findRequiredViewAsType(source, R.id.shop_name_text, "field 'shopNameText'", TextView.class);
    target.pkButton = Utils.findRequiredViewAsType(source, R.id.pk_button, "field 'pkButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerPaddingLayout = null;
    target.indexText = null;
    target.iconImage = null;
    target.topImage = null;
    target.salesText = null;
    target.likeButton = null;
    target.nameText = null;
    target.shopNameText = null;
    target.pkButton = null;

    this.target = null;
  }
}
