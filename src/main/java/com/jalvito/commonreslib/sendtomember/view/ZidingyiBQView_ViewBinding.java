/*
 * Assigns the row, the 不限 label and the tag container of a ZidingyiBQView from the given view
 * tree, and clears those fields on unbind. A missing id or a view of the wrong type makes its
 * lookup throw. unbind sets target to null, so a repeated call throws IllegalStateException.
 */
package com.jalvito.commonreslib.sendtomember.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.R;
import com.jalvito.tools.widget.flowlayout.TagFlowLayout;

public class ZidingyiBQView_ViewBinding<T extends ZidingyiBQView> implements Unbinder {
  protected T target;

  @UiThread
  public ZidingyiBQView_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_zidingybq = Utils.findRequiredViewAsType(source, R.id.ll_zidingybq, "field 'll_zidingybq'", LinearLayout.class);
    target.tv_zidingybq_buxian = Utils.findRequiredViewAsType(source, R.id.tv_zidingybq_buxian, "field 'tv_zidingybq_buxian'", TextView.class);
    target.tfl_idingybq_container = Utils.findRequiredViewAsType(source, R.id.tfl_idingybq_container, "field 'tfl_idingybq_container'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_zidingybq = null;
    target.tv_zidingybq_buxian = null;
    target.tfl_idingybq_container = null;

    this.target = null;
  }
}
