/*
 * Assigns RuhuiSJView's eleven bound fields from views found by id under a source view, and unbind
 * nulls them all before dropping the target. Each lookup throws if its id is missing, and the
 * typed lookups also throw on a view of another type. The inflated item layout must therefore
 * already sit under the source. A second unbind throws because the target is already cleared.
 */
package com.jalvito.commonreslib.sendtomember.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.R;

public class RuhuiSJView_ViewBinding<T extends RuhuiSJView> implements Unbinder {
  protected T target;

  @UiThread
  public RuhuiSJView_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_ruhuisj_title = Utils.findRequiredViewAsType(source, R.id.tv_ruhuisj_title, "field 'tv_ruhuisj_title'", TextView.class);
    target.ll_ruhuisj_unfold = Utils.findRequiredViewAsType(source, R.id.ll_ruhuisj_unfold, "field 'll_ruhuisj_unfold'", LinearLayout.class);
    target.cb_layout_ruhuisj_0 = Utils.findRequiredViewAsType(source, R.id.cb_layout_ruhuisj_0, "field 'cb_layout_ruhuisj_0'", CheckBox.class);
    target.cb_layout_ruhuisj_1 = Utils.findRequiredViewAsType(source, R.id.cb_layout_ruhuisj_1, "field 'cb_layout_ruhuisj_1'", CheckBox.class);
    target.cb_layout_ruhuisj_2 = Utils.findRequiredViewAsType(source, R.id.cb_layout_ruhuisj_2, "field 'cb_layout_ruhuisj_2'", CheckBox.class);
    target.cb_layout_ruhuisj_3 = Utils.findRequiredViewAsType(source, R.id.cb_layout_ruhuisj_3, "field 'cb_layout_ruhuisj_3'", CheckBox.class);
    target.iv_ruhuisj_redclear = Utils.findRequiredViewAsType(source, R.id.iv_ruhuisj_redclear, "field 'iv_ruhuisj_redclear'", ImageView.class);
    target.rl_ruhuisj_tiemcontainer = Utils.findRequiredViewAsType(source, R.id.rl_ruhuisj_tiemcontainer, "field 'rl_ruhuisj_tiemcontainer'", RelativeLayout.class);
    // view_ruhuisj_view is a plain View, so the untyped lookup is used and no type check applies.
    target.view_ruhuisj_view = Utils.findRequiredView(source, R.id.view_ruhuisj_view, "field 'view_ruhuisj_view'");
    target.bt_ruhuisj_starttime = Utils.findRequiredViewAsType(source, R.id.bt_ruhuisj_starttime, "field 'bt_ruhuisj_starttime'", Button.class);
    target.bt_ruhuisj_endtime = Utils.findRequiredViewAsType(source, R.id.bt_ruhuisj_endtime, "field 'bt_ruhuisj_endtime'", Button.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_ruhuisj_title = null;
    target.ll_ruhuisj_unfold = null;
    target.cb_layout_ruhuisj_0 = null;
    target.cb_layout_ruhuisj_1 = null;
    target.cb_layout_ruhuisj_2 = null;
    target.cb_layout_ruhuisj_3 = null;
    target.iv_ruhuisj_redclear = null;
    target.rl_ruhuisj_tiemcontainer = null;
    target.view_ruhuisj_view = null;
    target.bt_ruhuisj_starttime = null;
    target.bt_ruhuisj_endtime = null;

    // Once target is null, this instance holds no view reference, and the null check above rejects
    // further unbinds.
    this.target = null;
  }
}
