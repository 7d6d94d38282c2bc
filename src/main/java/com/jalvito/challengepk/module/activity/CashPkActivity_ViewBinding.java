/*
 * Connects a CashPkActivity's view fields to views found under a root View through ButterKnife,
 * and clears them again later. The constructor looks up eight views by resource id, casts each to
 * its widget type and assigns it straight into the activity's fields. unbind sets the same eight
 * fields back to null and drops the target, so it must follow construction and may run only once.
 */
package com.jalvito.challengepk.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.challengepk.R;

public class CashPkActivity_ViewBinding<T extends CashPkActivity> implements Unbinder {
  /**
   * Held only between construction and unbind, and null afterwards, which is how a second unbind
   * is detected.
   */
  protected T target;

  @UiThread
  public CashPkActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.tvCashDatetip = Utils.findRequiredViewAsType(source, R.id.tv_cash_datetip, "field 'tvCashDatetip'", TextView.class);
    target.ivCashMinus = Utils.findRequiredViewAsType(source, R.id.iv_cash_minus, "field 'ivCashMinus'", ImageView.class);
    // tv_cash_number is fetched as an EditText, so the layout must supply an EditText or a
    // subclass at that id, or the lookup fails.
    target.tvCashNumber = Utils.findRequiredViewAsType(source, R.id.tv_cash_number, "field 'tvCashNumber'", EditText.class);
    target.ivCashPlus = Utils.findRequiredViewAsType(source, R.id.iv_cash_plus, "field 'ivCashPlus'", ImageView.class);
    target.tvCurrentCash = Utils.findRequiredViewAsType(source, R.id.tv_current_cash, "field 'tvCurrentCash'", TextView.class);
    target.btnCashChallenge = Utils.findRequiredViewAsType(source, R.id.btn_cash_challenge, "field 'btnCashChallenge'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.tvCashDatetip = null;
    target.ivCashMinus = null;
    target.tvCashNumber = null;
    target.ivCashPlus = null;
    target.tvCurrentCash = null;
    target.btnCashChallenge = null;

    this.target = null;
  }
}
