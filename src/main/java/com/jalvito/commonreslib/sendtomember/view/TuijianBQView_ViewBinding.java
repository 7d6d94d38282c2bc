/*
 * ButterKnife binding for TuijianBQView. The constructor finds the header row, the "不限" label and
 * the tag flow layout inside source by id and stores them in target's fields. unbind clears the
 * same three fields.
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

public class TuijianBQView_ViewBinding<T extends TuijianBQView> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required and typed. A layout missing one of these ids, or using another widget
   * type, fails at bind time instead of leaving a null field.
   */
  @UiThread
  public TuijianBQView_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_tuijianbq = Utils.findRequiredViewAsType(source, R.id.ll_tuijianbq, "field 'll_tuijianbq'", LinearLayout.class);
    target.tv_tuijianbq_buxian = Utils.findRequiredViewAsType(source, R.id.tv_tuijianbq_buxian, "field 'tv_tuijianbq_buxian'", TextView.class);
    target.tfl_tuijianbq_container = Utils.findRequiredViewAsType(source, R.id.tfl_tuijianbq_container, "field 'tfl_tuijianbq_container'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target has been nulled below, a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_tuijianbq = null;
    target.tv_tuijianbq_buxian = null;
    target.tfl_tuijianbq_container = null;

    this.target = null;
  }
}
