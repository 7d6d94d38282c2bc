/*
 * Fills the four bound fields of a XiaofeiJEView by id lookup in the given view tree and nulls
 * them on unbind. Each lookup throws if its id is missing or the view has the wrong type. After
 * unbind the target reference is null, so a second unbind throws IllegalStateException.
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

public class XiaofeiJEView_ViewBinding<T extends XiaofeiJEView> implements Unbinder {
  protected T target;

  @UiThread
  public XiaofeiJEView_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_xiaofeije_title = Utils.findRequiredViewAsType(source, R.id.tv_xiaofeije_title, "field 'tv_xiaofeije_title'", TextView.class);
    target.rl_xiaofeije_unfold = Utils.findRequiredViewAsType(source, R.id.rl_xiaofeije_unfold, "field 'rl_xiaofeije_unfold'", RelativeLayout.class);
    target.et_xiaofeije_min = Utils.findRequiredViewAsType(source, R.id.et_xiaofeije_min, "field 'et_xiaofeije_min'", EditText.class);
    target.et_xiaofeije_max = Utils.findRequiredViewAsType(source, R.id.et_xiaofeije_max, "field 'et_xiaofeije_max'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_xiaofeije_title = null;
    target.rl_xiaofeije_unfold = null;
    target.et_xiaofeije_min = null;
    target.et_xiaofeije_max = null;

    // Dropping the target lets the null check in unbind catch a repeated call.
    this.target = null;
  }
}
