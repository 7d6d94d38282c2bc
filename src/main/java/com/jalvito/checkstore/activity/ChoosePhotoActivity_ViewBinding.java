/*
 * Binds a ChoosePhotoActivity's photo grid, place label, place picker row and text input from the
 * source view by id, and clears them on unbind. The grid must be the NoScrollGridView class from
 * the tools widget package, or binding fails.
 */
package com.jalvito.checkstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;
import com.jalvito.tools.widget.NoScrollGridView;

public class ChoosePhotoActivity_ViewBinding<T extends ChoosePhotoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChoosePhotoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.image_grid_view, "field 'gridView'", NoScrollGridView.class);
    target.shop_place_tv = Utils.findRequiredViewAsType(source, R.id.selected_shop_place_text, "field 'shop_place_tv'", TextView.class);
    target.choose_place_rl = Utils.findRequiredViewAsType(source, R.id.activity_new_report_choose_place, "field 'choose_place_rl'", LinearLayout.class);
    // The text input is found under the plain id editText. If the source holds more than one view
    // with that id, the first one the view search finds is used.
    target.content_et = Utils.findRequiredViewAsType(source, R.id.editText, "field 'content_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;
    target.shop_place_tv = null;
    target.choose_place_rl = null;
    target.content_et = null;

    this.target = null;
  }
}
