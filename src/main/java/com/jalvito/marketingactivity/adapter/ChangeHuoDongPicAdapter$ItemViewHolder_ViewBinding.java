/*
 * Connects the image view of a picture row holder to its layout when the binding is built, and
 * clears it again on unbind. The view can be used only between those two calls.
 */
package com.jalvito.marketingactivity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

public class ChangeHuoDongPicAdapter$ItemViewHolder_ViewBinding<T extends ChangeHuoDongPicAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChangeHuoDongPicAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgPicItem = Utils.findRequiredViewAsType(source, R.id.img_pic_item, "field 'imgPicItem'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // This check fails on any call after the first, once target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPicItem = null;

    this.target = null;
  }
}
