/*
 * Connects the pay-password screen's five fields to views under its root: the title, the tip
 * texts, the grid password input and the confirm button. unbind clears them and the activity
 * reference, and it throws if called a second time.
 */
package com.jalvito.challengepk.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.jalvito.challengepk.R;

public class PayPasswordActivity_ViewBinding<T extends PayPasswordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PayPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.tvPwdTip = Utils.findRequiredViewAsType(source, R.id.tv_pwd_tip, "field 'tvPwdTip'", TextView.class);
    // The gpv_password view must be a GridPasswordView; any other view type at that id makes the
    // lookup throw.
    target.gpvPassword = Utils.findRequiredViewAsType(source, R.id.gpv_password, "field 'gpvPassword'", GridPasswordView.class);
    target.btnPwdSure = Utils.findRequiredViewAsType(source, R.id.btn_pwd_sure, "field 'btnPwdSure'", Button.class);
    target.tvResultTip = Utils.findRequiredViewAsType(source, R.id.tv_result_tip, "field 'tvResultTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Null here means unbind already ran, so a double call fails loudly instead of silently.
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.includeTitleTextView = null;
    target.tvPwdTip = null;
    target.gpvPassword = null;
    target.btnPwdSure = null;
    target.tvResultTip = null;

    this.target = null;
  }
}
