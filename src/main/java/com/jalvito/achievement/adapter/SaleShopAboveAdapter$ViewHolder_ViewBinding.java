/*
 * Connects a SaleShopAboveAdapter.ViewHolder to one inflated shop row. The constructor finds seven
 * views by id in the row and stores each one in the matching holder field, and unbind clears them
 * again. The target is held only from construction until unbind, so each binding can be unbound
 * once.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class SaleShopAboveAdapter$ViewHolder_ViewBinding<T extends SaleShopAboveAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SaleShopAboveAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw, and the error names the
    // field from the quoted text.
    target.index_text_num = Utils.findRequiredViewAsType(source, R.id.index_text_num, "field 'index_text_num'", TextView.class);
    target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", CircleImageView.class);
    target.name_text = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'name_text'", TextView.class);
    target.read_shop_button = Utils.findRequiredViewAsType(source, R.id.read_shop_button, "field 'read_shop_button'", TextView.class);
    target.read_analyze_button = Utils.findRequiredViewAsType(source, R.id.read_analyze_button, "field 'read_analyze_button'", TextView.class);
    target.img_weather = Utils.findRequiredViewAsType(source, R.id.img_weather, "field 'img_weather'", ImageView.class);
    target.lin_bg_with = Utils.findRequiredViewAsType(source, R.id.lin_bg_with, "field 'lin_bg_with'", LinearLayout.class);
  }

  /**
   * Overrides must call this version, since it is the one that clears the fields and drops the
   * target.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Reaching here with a null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.index_text_num = null;
    target.icon_image = null;
    target.name_text = null;
    target.read_shop_button = null;
    target.read_analyze_button = null;
    target.img_weather = null;
    target.lin_bg_with = null;

    this.target = null;
  }
}
