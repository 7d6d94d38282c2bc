/*
 * Assigns the four bound fields of a XiumianTSView from the given view tree and nulls them again
 * on unbind. A missing id or a view of another type makes the matching lookup throw. Once unbind
 * has run, target is null and any further unbind call throws IllegalStateException.
 */
package com.jalvito.commonreslib.sendtomember.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.R;

public class XiumianTSView_ViewBinding<T extends XiumianTSView> implements Unbinder {
  protected T target;

  @UiThread
  public XiumianTSView_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_xiumiants_title = Utils.findRequiredViewAsType(source, R.id.tv_xiumiants_title, "field 'tv_xiumiants_title'", TextView.class);
    target.rl_xiumiants_unfold = Utils.findRequiredViewAsType(source, R.id.rl_xiumiants_unfold, "field 'rl_xiumiants_unfold'", RelativeLayout.class);
    target.et_xiumiants_min = Utils.findRequiredViewAsType(source, R.id.et_xiumiants_min, "field 'et_xiumiants_min'", EditText.class);
    target.et_xiumiants_max = Utils.findRequiredViewAsType(source, R.id.et_xiumiants_max, "field 'et_xiumiants_max'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_xiumiants_title = null;
    target.rl_xiumiants_unfold = null;
    target.et_xiumiants_min = null;
    target.et_xiumiants_max = null;

    this.target = null;
  }
}
