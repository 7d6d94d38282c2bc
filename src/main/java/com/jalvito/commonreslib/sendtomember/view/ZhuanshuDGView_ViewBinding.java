/*
 * Looks up the row, the 不限 label and the tag container of a ZhuanshuDGView by id and assigns them
 * to its fields, then nulls them on unbind. Each lookup throws if the id is missing or the view
 * has another type. A second unbind throws because the first one sets target to null.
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

public class ZhuanshuDGView_ViewBinding<T extends ZhuanshuDGView> implements Unbinder {
  protected T target;

  @UiThread
  public ZhuanshuDGView_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_zhuanshudg = Utils.findRequiredViewAsType(source, R.id.ll_zhuanshudg, "field 'll_zhuanshudg'", LinearLayout.class);
    target.tv_zhuanshudg_buxian = Utils.findRequiredViewAsType(source, R.id.tv_zhuanshudg_buxian, "field 'tv_zhuanshudg_buxian'", TextView.class);
    target.tfl_zhuanshudg_container = Utils.findRequiredViewAsType(source, R.id.tfl_zhuanshudg_container, "field 'tfl_zhuanshudg_container'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_zhuanshudg = null;
    target.tv_zhuanshudg_buxian = null;
    target.tfl_zhuanshudg_container = null;

    this.target = null;
  }
}
