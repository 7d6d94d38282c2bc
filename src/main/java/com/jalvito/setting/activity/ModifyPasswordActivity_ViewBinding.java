/*
 * Binds the change-password screen's back button, title text, two password EditTexts and commit
 * button into a ModifyPasswordActivity, and clears them in unbind. The activity holds live view
 * references only between the constructor and unbind.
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

public class ModifyPasswordActivity_ViewBinding<T extends ModifyPasswordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.include_back_button = Utils.findRequiredViewAsType(source, R2.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_titletext_view = Utils.findRequiredViewAsType(source, R2.id.include_title_textView, "field 'include_titletext_view'", TextView.class);
    target.et_modifypwd = Utils.findRequiredViewAsType(source, R2.id.et_modify_pwd, "field 'et_modifypwd'", EditText.class);
    target.et_modifypwd_again = Utils.findRequiredViewAsType(source, R2.id.et_modify_pwd_again, "field 'et_modifypwd_again'", EditText.class);
    target.btn_modifypwd_commit = Utils.findRequiredViewAsType(source, R2.id.btn_modifypwd_commit, "field 'btn_modifypwd_commit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once: target is cleared at its end, so this check rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.include_titletext_view = null;
    target.et_modifypwd = null;
    target.et_modifypwd_again = null;
    target.btn_modifypwd_commit = null;

    this.target = null;
  }
}
