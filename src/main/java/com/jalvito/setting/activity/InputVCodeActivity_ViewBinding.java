/*
 * Attaches six views of the code input screen to an InputVCodeActivity: a back button, title text,
 * number text, a VCodeButton, a commit button and an EditText. The constructor finds each by R2 id
 * under source. unbind reverses this by nulling the six fields and the target, and it throws if
 * called a second time.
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

public class InputVCodeActivity_ViewBinding<T extends InputVCodeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InputVCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.include_back_button = Utils.findRequiredViewAsType(source, R2.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textview = Utils.findRequiredViewAsType(source, R2.id.include_title_textView, "field 'include_title_textview'", TextView.class);
    target.tv_vcode_number = Utils.findRequiredViewAsType(source, R2.id.tv_vcode_number, "field 'tv_vcode_number'", TextView.class);
    target.tv_retrieve_vcode = Utils.findRequiredViewAsType(source, R2.id.tv_retrieve_vcode, "field 'tv_retrieve_vcode'", VCodeButton.class);
    target.btn_vcode_commit = Utils.findRequiredViewAsType(source, R2.id.btn_vcode_commit, "field 'btn_vcode_commit'", Button.class);
    target.et_vcode = Utils.findRequiredViewAsType(source, R2.id.et_vcode, "field 'et_vcode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.include_title_textview = null;
    target.tv_vcode_number = null;
    target.tv_retrieve_vcode = null;
    target.btn_vcode_commit = null;
    target.et_vcode = null;

    this.target = null;
  }
}
