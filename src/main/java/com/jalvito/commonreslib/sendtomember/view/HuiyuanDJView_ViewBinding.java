/*
 * Assigns HuiyuanDJView's seven bound fields from views found by id under a source view, and nulls
 * them on unbind. Each required lookup throws if its id is missing or the view has another type,
 * so the item layout must already be inflated under the source. unbind works once: it clears the
 * stored target, and a second call throws.
 */
package com.jalvito.commonreslib.sendtomember.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.R;

public class HuiyuanDJView_ViewBinding<T extends HuiyuanDJView> implements Unbinder {
  protected T target;

  /**
   * Marked for the UI thread, because it reads and stores view references that belong to that
   * thread.
   */
  @UiThread
  public HuiyuanDJView_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name only feeds the exception message raised when the id cannot be found.
    target.ll_huiyuandj = Utils.findRequiredViewAsType(source,    R.id.ll_huiyuandj, "field 'll_huiyuandj'", LinearLayout.class);
    target.ll_huiyuandj_unfold = Utils.findRequiredViewAsType(source, R.id.ll_huiyuandj_unfold, "field 'll_huiyuandj_unfold'", LinearLayout.class);
    target.tv_huiyuandj_buxian = Utils.findRequiredViewAsType(source, R.id.tv_huiyuandj_buxian, "field 'tv_huiyuandj_buxian'", TextView.class);
    target.cb_layout_huiyuandj_0 = Utils.findRequiredViewAsType(source, R.id.cb_layout_huiyuandj_0, "field 'cb_layout_huiyuandj_0'", CheckBox.class);
    target.cb_layout_huiyuandj_1 = Utils.findRequiredViewAsType(source, R.id.cb_layout_huiyuandj_1, "field 'cb_layout_huiyuandj_1'", CheckBox.class);
    target.cb_layout_huiyuandj_2 = Utils.findRequiredViewAsType(source, R.id.cb_layout_huiyuandj_2, "field 'cb_layout_huiyuandj_2'", CheckBox.class);
    target.cb_layout_huiyuandj_3 = Utils.findRequiredViewAsType(source, R.id.cb_layout_huiyuandj_3, "field 'cb_layout_huiyuandj_3'", CheckBox.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_huiyuandj = null;
    target.ll_huiyuandj_unfold = null;
    target.tv_huiyuandj_buxian = null;
    target.cb_layout_huiyuandj_0 = null;
    target.cb_layout_huiyuandj_1 = null;
    target.cb_layout_huiyuandj_2 = null;
    target.cb_layout_huiyuandj_3 = null;

    // Clearing target last means this instance keeps no reference to the view. The check above
    // then rejects any repeat call.
    this.target = null;
  }
}
