/*
 * Wires seven views of a ChooseCheckStoreActivity: tip labels, a selected icon and name, province
 * and city buttons, and a list. The constructor resolves them by id from the source view and
 * writes them straight into the activity's fields, so those fields cannot be private. Unbind
 * reverses this and drops the target reference.
 */
package com.jalvito.checkstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;

public class ChooseCheckStoreActivity_ViewBinding<T extends ChooseCheckStoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseCheckStoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.activity_choose_store_tips, "field 'tips_tv'", TextView.class);
    // The field named tips_with_icon_tv is bound as a LinearLayout, not a TextView. The view at
    // this id must therefore be a LinearLayout, or the cast check throws IllegalStateException.
    target.tips_with_icon_tv = Utils.findRequiredViewAsType(source, R.id.activity_choose_store_tips_with_icon, "field 'tips_with_icon_tv'", LinearLayout.class);
    target.select_icon_iv = Utils.findRequiredViewAsType(source, R.id.activity_choose_store_select_icon, "field 'select_icon_iv'", ImageView.class);
    target.select_name = Utils.findRequiredViewAsType(source, R.id.activity_choose_store_select_name, "field 'select_name'", TextView.class);
    target.province_btn = Utils.findRequiredViewAsType(source, R.id.activity_choose_store_province, "field 'province_btn'", Button.class);
    target.city_btn = Utils.findRequiredViewAsType(source, R.id.activity_choose_store_city, "field 'city_btn'", Button.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.activity_choose_store_listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tips_tv = null;
    target.tips_with_icon_tv = null;
    target.select_icon_iv = null;
    target.select_name = null;
    target.province_btn = null;
    target.city_btn = null;
    target.listView = null;

    this.target = null;
  }
}
