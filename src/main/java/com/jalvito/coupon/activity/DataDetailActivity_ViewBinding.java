/*
 * Connects six views of a DataDetailActivity layout: a back button, two radio buttons with their
 * group, an image and a grid. The constructor throws on the first id that is missing or has the
 * wrong view class. unbind nulls the fields and then target, so calling it twice throws.
 */
package com.jalvito.coupon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalvito.coupon.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DataDetailActivity_ViewBinding<T extends DataDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread, with source holding all six ids.
   */
  @UiThread
  public DataDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    // The buttons and their group are separate lookups by id, not found through the group.
    target.radio_shop = Utils.findRequiredViewAsType(source, R.id.radio_shop, "field 'radio_shop'", RadioButton.class);
    target.radio_myself = Utils.findRequiredViewAsType(source, R.id.radio_myself, "field 'radio_myself'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.img_add_code = Utils.findRequiredViewAsType(source, R.id.img_add_code, "field 'img_add_code'", ImageView.class);
    target.gv_datadetail_gridview = Utils.findRequiredViewAsType(source, R.id.gv_datadetail_gridview, "field 'gv_datadetail_gridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.radio_shop = null;
    target.radio_myself = null;
    target.radioGroup = null;
    target.img_add_code = null;
    target.gv_datadetail_gridview = null;

    // Set to null only after every field is cleared.
    this.target = null;
  }
}
