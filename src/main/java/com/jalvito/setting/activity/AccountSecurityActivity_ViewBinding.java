/*
 * Connects an AccountSecurityActivity to its layout. The constructor fills seven fields by looking
 * up R2 ids under source: the title text plus three RelativeLayout rows, each with a text view.
 * unbind sets all seven fields to null and then drops the target, so a second unbind throws.
 */
package com.jalvito.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.setting.R2;

public class AccountSecurityActivity_ViewBinding<T extends AccountSecurityActivity> implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind. It is null afterwards, which is the
   * state the check in unbind tests.
   */
  protected T target;

  @UiThread
  public AccountSecurityActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R2.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.tvSecurityAlterphone = Utils.findRequiredViewAsType(source, R2.id.tv_security_alterphone, "field 'tvSecurityAlterphone'", TextView.class);
    target.rlSecurityPhone = Utils.findRequiredViewAsType(source, R2.id.rl_security_phone, "field 'rlSecurityPhone'", RelativeLayout.class);
    target.tvSecurityAlterpswd = Utils.findRequiredViewAsType(source, R2.id.tv_security_alterpswd, "field 'tvSecurityAlterpswd'", TextView.class);
    target.rlSecurityPswd = Utils.findRequiredViewAsType(source, R2.id.rl_security_pswd, "field 'rlSecurityPswd'", RelativeLayout.class);
    target.tvSecurityAltermail = Utils.findRequiredViewAsType(source, R2.id.tv_security_altermail, "field 'tvSecurityAltermail'", TextView.class);
    target.rlSecurityPaypwd = Utils.findRequiredViewAsType(source, R2.id.rl_security_paypwd, "field 'rlSecurityPaypwd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field removes the activity's references to the views, and then the binding
    // forgets the activity itself.
    target.includeTitleTextView = null;
    target.tvSecurityAlterphone = null;
    target.rlSecurityPhone = null;
    target.tvSecurityAlterpswd = null;
    target.rlSecurityPswd = null;
    target.tvSecurityAltermail = null;
    target.rlSecurityPaypwd = null;

    this.target = null;
  }
}
