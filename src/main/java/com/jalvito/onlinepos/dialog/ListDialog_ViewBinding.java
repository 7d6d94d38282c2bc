/*
 * Connects ListDialog's two view fields to views found under a given root, and clears them on
 * unbind. The constructor looks each view up by id and expected type; unbind nulls both fields and
 * then the target, so a second unbind throws IllegalStateException.
 */
package com.jalvito.onlinepos.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.onlinepos.R;

public class ListDialog_ViewBinding<T extends ListDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ListDialog_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing or the view has a
    // different type.
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layout_list, "field 'layoutList'", LinearLayout.class);
    target.tvCancelImage = Utils.findRequiredViewAsType(source, R.id.tv_cancel_image, "field 'tvCancelImage'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutList = null;
    target.tvCancelImage = null;

    this.target = null;
  }
}
