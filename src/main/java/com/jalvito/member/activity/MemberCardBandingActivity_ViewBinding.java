/*
 * Binds the card-binding screen's title, card number input, scan trigger, card verification input
 * and confirm button into a MemberCardBandingActivity, then releases them on unbind. Each lookup
 * is required and typed, and unbind can run only once.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;

public class MemberCardBandingActivity_ViewBinding<T extends MemberCardBandingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MemberCardBandingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.memberCardNumberText = Utils.findRequiredViewAsType(source, R.id.member_card_number_text, "field 'memberCardNumberText'", EditText.class);
    // scan_code_button is requested as a TextView here, while AddMemberActivity_ViewBinding
    // requests the same id as an ImageView; each binding is checked only against its own layout.
    target.scanCodeButton = Utils.findRequiredViewAsType(source, R.id.scan_code_button, "field 'scanCodeButton'", TextView.class);
    target.memberCardVcodeText = Utils.findRequiredViewAsType(source, R.id.member_card_vcode_text, "field 'memberCardVcodeText'", EditText.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if the binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeTitleTextView = null;
    target.memberCardNumberText = null;
    target.scanCodeButton = null;
    target.memberCardVcodeText = null;
    target.okBtn = null;

    this.target = null;
  }
}
