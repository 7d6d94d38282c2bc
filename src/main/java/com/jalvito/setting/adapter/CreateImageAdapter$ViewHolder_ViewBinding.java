/*
 * Wires a CreateImageAdapter.ViewHolder to its row view. The constructor finds the image and
 * progress views by id and stores them in the holder's fields, and unbind clears those fields
 * again.
 */
package com.jalvito.setting.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.setting.R2;

public class CreateImageAdapter$ViewHolder_ViewBinding<T extends CreateImageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CreateImageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout missing
    // either view fails here.
    target.imageView = Utils.findRequiredViewAsType(source, R2.id.item_image, "field 'imageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R2.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.progressBar = null;

    this.target = null;
  }
}
