/*
 * Binds a CreateImageAdapter.ViewHolder to its item layout. The constructor finds the image and
 * progress views in the inflated source view and stores them on the holder. unbind clears those
 * fields and the stored target.
 */
package com.jalvito.checkstore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;

public class CreateImageAdapter$ViewHolder_ViewBinding<T extends CreateImageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CreateImageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.item_image is missing or is not an ImageView, and
    // names the quoted field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'imageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @CallSuper
  @Override public void unbind() {
    T target = this.target;
    // Each binding unbinds once; a second call finds target null and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.progressBar = null;

    this.target = null;
  }
}
