/*
 * Binds nine views of the cash screen into activity fields and nulls them in unbind: three
 * Buttons, five TextViews and one EditText. Every lookup is required and typed, so the layout must
 * supply each id with a matching widget class, or construction throws.
 */
package com.jalvito.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.wallet.R;

public class CashActivity_ViewBinding<T extends CashActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CashActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    // The save button also comes from the shared include_* title ids. The lookup is limited to
    // source, so the same ids in other screens' layouts do not collide.
    target.include_save_button = Utils.findRequiredViewAsType(source, R.id.include_save_button, "field 'include_save_button'", Button.class);
    target.et_activity_cash_accoutnum = Utils.findRequiredViewAsType(source, R.id.et_activity_cash_accoutnum, "field 'et_activity_cash_accoutnum'", EditText.class);
    target.tv_activity_cash_balance = Utils.findRequiredViewAsType(source, R.id.tv_activity_cash_balance, "field 'tv_activity_cash_balance'", TextView.class);
    target.tv_activity_cash_allcash = Utils.findRequiredViewAsType(source, R.id.tv_activity_cash_allcash, "field 'tv_activity_cash_allcash'", TextView.class);
    // The confirm button is only stored here; no click listener is attached by this binding.
    target.bt_activity_cash_confirmcash = Utils.findRequiredViewAsType(source, R.id.bt_activity_cash_confirmcash, "field 'bt_activity_cash_confirmcash'", Button.class);
    target.tv_activity_cash_notice = Utils.findRequiredViewAsType(source, R.id.tv_activity_cash_notice, "field 'tv_activity_cash_notice'", TextView.class);
    target.tv_activity_cash_name = Utils.findRequiredViewAsType(source, R.id.tv_activity_cash_name, "field 'tv_activity_cash_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is null only after a completed unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.include_title_textView = null;
    target.include_save_button = null;
    target.et_activity_cash_accoutnum = null;
    target.tv_activity_cash_balance = null;
    target.tv_activity_cash_allcash = null;
    target.bt_activity_cash_confirmcash = null;
    target.tv_activity_cash_notice = null;
    target.tv_activity_cash_name = null;

    // Cleared after the fields so the guard above works on the next call.
    this.target = null;
  }
}
