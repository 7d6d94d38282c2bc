/*
 * Connects a PayManagerActivity to its title text and to the two views with ids
 * change_pay_password_button and forget_pay_password_button. All three are found by R2 id under
 * source. unbind nulls the three fields and drops the target, so it can run once.
 */
package com.jalvito.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.setting.R2;

public class PayManagerActivity_ViewBinding<T extends PayManagerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PayManagerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The two entries named as buttons are bound as TextView. The cast in the lookup accepts
    // TextView or any subclass, so a Button in the layout would also pass.
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R2.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.changePayPasswordButton = Utils.findRequiredViewAsType(source, R2.id.change_pay_password_button, "field 'changePayPasswordButton'", TextView.class);
    target.forgetPayPasswordButton = Utils.findRequiredViewAsType(source, R2.id.forget_pay_password_button, "field 'forgetPayPasswordButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeTitleTextView = null;
    target.changePayPasswordButton = null;
    target.forgetPayPasswordButton = null;

    this.target = null;
  }
}
