/*
 * Wires the forgot-pay-password screen. The constructor looks up the phone text, the confirm
 * button and the title text by R2 id under source and assigns them to the activity's fields.
 * unbind sets those fields and its own target to null, and allows one unbind per binding.
 */
package com.jalvito.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.setting.R2;

public class ForgetPayPwdActivity_ViewBinding<T extends ForgetPayPwdActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ForgetPayPwdActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R2.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R2.id.btn_sure, "field 'btnSure'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R2.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the repeated call throws rather than clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhone = null;
    target.btnSure = null;
    target.includeTitleTextView = null;

    this.target = null;
  }
}
