/*
 * Binds the add-member screen's views onto an AddMemberActivity and later detaches them. The
 * constructor finds each view by resource id under the given source view, checks it against the
 * requested widget class and stores it in the target field of the same name. unbind nulls those
 * same fields and then its own target reference, so a binding can be released only once.
 * Construction belongs on the UI thread, after a layout holding every listed id has been set.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;
import com.jalvito.tools.widget.VCodeButton;

public class AddMemberActivity_ViewBinding<T extends AddMemberActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; null here marks the binding as
   * already released.
   */
  protected T target;

  @UiThread
  public AddMemberActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: Utils.findRequiredViewAsType throws if the id is absent or the
    // view is not of the given class, quoting the field name in its message, so the layout and
    // these fields must stay in step.
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.scanCodeButton = Utils.findRequiredViewAsType(source, R.id.scan_code_button, "field 'scanCodeButton'", ImageView.class);
    target.memberCardNumberText = Utils.findRequiredViewAsType(source, R.id.member_card_number_text, "field 'memberCardNumberText'", EditText.class);
    target.name_Text = Utils.findRequiredViewAsType(source, R.id.name_Text, "field 'name_Text'", EditText.class);
    target.myQrcodeButton = Utils.findRequiredViewAsType(source, R.id.my_qrcode_button, "field 'myQrcodeButton'", TextView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", Button.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", EditText.class);
    target.vcodeText = Utils.findRequiredViewAsType(source, R.id.vcode_text, "field 'vcodeText'", EditText.class);
    target.memberCardVcodeText = Utils.findRequiredViewAsType(source, R.id.member_card_vcode_text, "field 'memberCardVcodeText'", EditText.class);
    // VCodeButton is an app widget from the tools package, bound by id and class like the platform
    // widgets.
    target.tvRetrieveVcode = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_vcode, "field 'tvRetrieveVcode'", VCodeButton.class);
    target.radio_sex1 = Utils.findRequiredViewAsType(source, R.id.radio_sex1, "field 'radio_sex1'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws here instead of going on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeTitleTextView = null;
    target.scanCodeButton = null;
    target.memberCardNumberText = null;
    target.name_Text = null;
    target.myQrcodeButton = null;
    target.okBtn = null;
    target.phoneText = null;
    target.vcodeText = null;
    target.memberCardVcodeText = null;
    target.tvRetrieveVcode = null;
    target.radio_sex1 = null;

    // Clearing the reference last is what makes the check above reject a repeat call.
    this.target = null;
  }
}
