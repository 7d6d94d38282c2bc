/*
 * Copies the dialog's list container and cancel view from the given root view into the target's
 * fields, and nulls them again on unbind. Both lookups are required, so a layout missing either id
 * fails when binding.
 */
package com.jalvito.commonreslib.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.R;

public class ListDialog_ViewBinding<T extends ListDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ListDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layout_list, "field 'layoutList'", LinearLayout.class);
    target.tvCancelImage = Utils.findRequiredViewAsType(source, R.id.tv_cancel_image, "field 'tvCancelImage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutList = null;
    target.tvCancelImage = null;

    this.target = null;
  }
}
