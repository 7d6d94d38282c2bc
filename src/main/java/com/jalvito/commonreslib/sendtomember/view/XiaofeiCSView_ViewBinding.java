/*
 * ButterKnife binding for XiaofeiCSView. The constructor resolves the title, the collapsible body
 * and the min and max fields from source by id and writes them into target. unbind nulls those
 * fields again.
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

public class XiaofeiCSView_ViewBinding<T extends XiaofeiCSView> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so a missing id or a different widget type stops binding with an
   * error naming the field.
   */
  @UiThread
  public XiaofeiCSView_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_xiaofeics_title = Utils.findRequiredViewAsType(source, R.id.tv_xiaofeics_title, "field 'tv_xiaofeics_title'", TextView.class);
    target.rl_xiaofeics_unfold = Utils.findRequiredViewAsType(source, R.id.rl_xiaofeics_unfold, "field 'rl_xiaofeics_unfold'", RelativeLayout.class);
    target.et_xiaofeics_min = Utils.findRequiredViewAsType(source, R.id.et_xiaofeics_min, "field 'et_xiaofeics_min'", EditText.class);
    target.et_xiaofeics_max = Utils.findRequiredViewAsType(source, R.id.et_xiaofeics_max, "field 'et_xiaofeics_max'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_xiaofeics_title = null;
    target.rl_xiaofeics_unfold = null;
    target.et_xiaofeics_min = null;
    target.et_xiaofeics_max = null;

    this.target = null;
  }
}
