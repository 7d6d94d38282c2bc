/*
 * Connects the dialog's five view fields to views found by id in a source view, and clears them
 * again later. Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which throws
 * when the id is missing or the view has another type, so the layout must provide all five. unbind
 * can succeed only once: afterwards target is null and a second call throws IllegalStateException.
 */
package com.jalvito.achievement.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class AchiveQuestionDialog_ViewBinding<T extends AchiveQuestionDialog> implements Unbinder {
  protected T target;

  @UiThread
  public AchiveQuestionDialog_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the error message if this lookup fails.
    target.iv_dialog_wenhao_closedialog = Utils.findRequiredViewAsType(source, R.id.iv_dialog_wenhao_closedialog, "field 'iv_dialog_wenhao_closedialog'", ImageView.class);
    target.iv_dialog_wenhao_titleicon = Utils.findRequiredViewAsType(source, R.id.iv_dialog_wenhao_titleicon, "field 'iv_dialog_wenhao_titleicon'", ImageView.class);
    target.tv_dialog_wenhao_desc = Utils.findRequiredViewAsType(source, R.id.tv_dialog_wenhao_desc, "field 'tv_dialog_wenhao_desc'", TextView.class);
    target.rl_dialog_wenhao_container = Utils.findRequiredViewAsType(source, R.id.rl_dialog_wenhao_container, "field 'rl_dialog_wenhao_container'", RelativeLayout.class);
    target.ll_dialog_wenhao_container = Utils.findRequiredViewAsType(source, R.id.ll_dialog_wenhao_container, "field 'll_dialog_wenhao_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_dialog_wenhao_closedialog = null;
    target.iv_dialog_wenhao_titleicon = null;
    target.tv_dialog_wenhao_desc = null;
    target.rl_dialog_wenhao_container = null;
    target.ll_dialog_wenhao_container = null;

    // Clearing target drops the reference to the dialog and marks the bindings as already cleared
    // for any later unbind.
    this.target = null;
  }
}
