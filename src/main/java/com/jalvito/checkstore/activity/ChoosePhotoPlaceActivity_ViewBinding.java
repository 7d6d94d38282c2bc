/*
 * Binds a ChoosePhotoPlaceActivity's title TextView and place ListView by id from the source view.
 * Unbind nulls both fields and then the target, so any later unbind throws.
 */
package com.jalvito.checkstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;

public class ChoosePhotoPlaceActivity_ViewBinding<T extends ChoosePhotoPlaceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChoosePhotoPlaceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The title uses the include_title_textView id, which two other activities in this package
    // also bind, so the layout must contain a view with that id.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'title_tv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.activity_choose_photo_place_listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_tv = null;
    target.listView = null;

    this.target = null;
  }
}
