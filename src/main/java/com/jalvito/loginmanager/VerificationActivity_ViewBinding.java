/*
 * ButterKnife binding for VerificationActivity. The constructor looks up five required views, one
 * of them a VCodeButton, and assigns them to the activity's fields; unbind() nulls each field and
 * then clears target, so it can run only once.
 */
package com.jalvito.loginmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.tools.widget.VCodeButton;

public class VerificationActivity_ViewBinding<T extends VerificationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VerificationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is missing, so a layout without any one of these
    // views fails immediately.
    target.activity_verification_cancel = Utils.findRequiredViewAsType(source, R.id.activity_verification_cancel, "field 'activity_verification_cancel'", TextView.class);
    target.activity_verification_phonenumber = Utils.findRequiredViewAsType(source, R.id.activity_verification_phonenumber, "field 'activity_verification_phonenumber'", TextView.class);
    target.activity_verification_text = Utils.findRequiredViewAsType(source, R.id.activity_verification_text, "field 'activity_verification_text'", EditText.class);
    target.activity_verification_submit = Utils.findRequiredViewAsType(source, R.id.activity_verification_submit, "field 'activity_verification_submit'", Button.class);
    // The view behind tv_retrieve_vcode must be a VCodeButton or a subclass of it; any other type
    // makes the lookup throw.
    target.tvRetrieveVcode = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_vcode, "field 'tvRetrieveVcode'", VCodeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target was cleared at the end of the first call, so a repeated unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_verification_cancel = null;
    target.activity_verification_phonenumber = null;
    target.activity_verification_text = null;
    target.activity_verification_submit = null;
    target.tvRetrieveVcode = null;

    this.target = null;
  }
}
