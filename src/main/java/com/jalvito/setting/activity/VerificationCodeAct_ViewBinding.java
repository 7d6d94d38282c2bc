/*
 * Binds five views of a VerificationCodeAct by R2 id under source: the title text, prompt text,
 * code EditText, a VCodeButton and the confirm button. unbind nulls all five. The id
 * tv_retrieve_vcode also appears in InputVCodeActivity_ViewBinding, and each binding searches for
 * it only inside its own source view.
 */
package com.jalvito.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.setting.R2;
import com.jalvito.tools.widget.VCodeButton;

public class VerificationCodeAct_ViewBinding<T extends VerificationCodeAct> implements Unbinder {
  protected T target;

  @UiThread
  public VerificationCodeAct_ViewBinding(T target, View source) {
    this.target = target;

    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R2.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.text_pwd_ver = Utils.findRequiredViewAsType(source, R2.id.text_pwd_ver, "field 'text_pwd_ver'", TextView.class);
    target.edit_pwd_ver = Utils.findRequiredViewAsType(source, R2.id.edit_pwd_ver, "field 'edit_pwd_ver'", EditText.class);
    target.tv_retrieve_vcode = Utils.findRequiredViewAsType(source, R2.id.tv_retrieve_vcode, "field 'tv_retrieve_vcode'", VCodeButton.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R2.id.btn_sure, "field 'btn_sure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind can run once: after the first call target is null and this line throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeTitleTextView = null;
    target.text_pwd_ver = null;
    target.edit_pwd_ver = null;
    target.tv_retrieve_vcode = null;
    target.btn_sure = null;

    this.target = null;
  }
}
