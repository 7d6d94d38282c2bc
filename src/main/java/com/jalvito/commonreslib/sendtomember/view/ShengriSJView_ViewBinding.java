/*
 * ButterKnife binding for ShengriSJView. The constructor looks up each of the eight views inside
 * source by R.id and assigns it to the matching package-private field of target, and unbind nulls
 * those same fields. ButterKnife.bind(this) in ShengriSJView.initView creates this object. Any
 * @BindView field added to the view therefore needs a matching lookup here and a matching reset in
 * unbind.
 */
package com.jalvito.commonreslib.sendtomember.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.R;

public class ShengriSJView_ViewBinding<T extends ShengriSJView> implements Unbinder {
  /**
   * Held until unbind, then null.
   */
  protected T target;

  /**
   * Every lookup is required and typed. A layout missing one of these ids, or holding a different
   * widget type, makes binding fail instead of leaving a null field. The quoted field name only
   * labels that failure.
   */
  @UiThread
  public ShengriSJView_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_shengrisj_title = Utils.findRequiredViewAsType(source, R.id.tv_shengrisj_title, "field 'tv_shengrisj_title'", TextView.class);
    target.ll_shengrisj_unfold = Utils.findRequiredViewAsType(source, R.id.ll_shengrisj_unfold, "field 'll_shengrisj_unfold'", LinearLayout.class);
    target.cb_layout_shengrisj_0 = Utils.findRequiredViewAsType(source, R.id.cb_layout_shengrisj_0, "field 'cb_layout_shengrisj_0'", CheckBox.class);
    target.cb_layout_shengrisj_1 = Utils.findRequiredViewAsType(source, R.id.cb_layout_shengrisj_1, "field 'cb_layout_shengrisj_1'", CheckBox.class);
    target.cb_layout_shengrisj_2 = Utils.findRequiredViewAsType(source, R.id.cb_layout_shengrisj_2, "field 'cb_layout_shengrisj_2'", CheckBox.class);
    target.iv_shengrisj_redclear = Utils.findRequiredViewAsType(source, R.id.iv_shengrisj_redclear, "field 'iv_shengrisj_redclear'", ImageView.class);
    target.bt_shengrisj_starttime = Utils.findRequiredViewAsType(source, R.id.bt_shengrisj_starttime, "field 'bt_shengrisj_starttime'", Button.class);
    target.bt_shengrisj_endtime = Utils.findRequiredViewAsType(source, R.id.bt_shengrisj_endtime, "field 'bt_shengrisj_endtime'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_shengrisj_title = null;
    target.ll_shengrisj_unfold = null;
    target.cb_layout_shengrisj_0 = null;
    target.cb_layout_shengrisj_1 = null;
    target.cb_layout_shengrisj_2 = null;
    target.iv_shengrisj_redclear = null;
    target.bt_shengrisj_starttime = null;
    target.bt_shengrisj_endtime = null;

    this.target = null;
  }
}
