/*
 * Binds the twelve views of the cash-account form into activity fields and clears them in unbind.
 * These are the back button, the title widgets, three label and input pairs, a confirmation row,
 * and the confirm button with its container. All lookups run in the constructor against source,
 * and a missing id or a view of another class makes construction throw. No listeners are attached
 * here, so unbind has only fields to clear.
 */
package com.jalvito.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.wallet.R;

public class CashAccoutActivity_ViewBinding<T extends CashAccoutActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the main thread, as annotated, and source must already hold the inflated form,
   * since every id is searched for in it.
   */
  @UiThread
  public CashAccoutActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.include_title_imageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'include_title_imageview'", ImageView.class);
    target.tv_cashaccout_realname = Utils.findRequiredViewAsType(source, R.id.tv_cashaccout_realname, "field 'tv_cashaccout_realname'", TextView.class);
    // The label and the input of each item are bound separately, as a TextView and an EditText;
    // changing either class in the layout breaks the cast done by these lookups.
    target.et_cashaccout_realname = Utils.findRequiredViewAsType(source, R.id.et_cashaccout_realname, "field 'et_cashaccout_realname'", EditText.class);
    target.tv_cashaccout_accoutnum = Utils.findRequiredViewAsType(source, R.id.tv_cashaccout_accoutnum, "field 'tv_cashaccout_accoutnum'", TextView.class);
    target.et_cashaccout_accoutnum = Utils.findRequiredViewAsType(source, R.id.et_cashaccout_accoutnum, "field 'et_cashaccout_accoutnum'", EditText.class);
    target.tv_cashaccout_confirmaccout = Utils.findRequiredViewAsType(source, R.id.tv_cashaccout_confirmaccout, "field 'tv_cashaccout_confirmaccout'", TextView.class);
    target.et_cashaccout_confirmaccout = Utils.findRequiredViewAsType(source, R.id.et_cashaccout_confirmaccout, "field 'et_cashaccout_confirmaccout'", EditText.class);
    // The confirmation entry's enclosing RelativeLayout is bound as its own field, apart from the
    // label and input inside it.
    target.rl_cashaccout_confirmaccout = Utils.findRequiredViewAsType(source, R.id.rl_cashaccout_confirmaccout, "field 'rl_cashaccout_confirmaccout'", RelativeLayout.class);
    target.bt_cashaccout_confirm = Utils.findRequiredViewAsType(source, R.id.bt_cashaccout_confirm, "field 'bt_cashaccout_confirm'", Button.class);
    target.ll_cashaccout_confirm = Utils.findRequiredViewAsType(source, R.id.ll_cashaccout_confirm, "field 'll_cashaccout_confirm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, rather than writing to fields of
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.include_title_textView = null;
    target.include_title_imageview = null;
    target.tv_cashaccout_realname = null;
    target.et_cashaccout_realname = null;
    target.tv_cashaccout_accoutnum = null;
    target.et_cashaccout_accoutnum = null;
    target.tv_cashaccout_confirmaccout = null;
    target.et_cashaccout_confirmaccout = null;
    target.rl_cashaccout_confirmaccout = null;
    target.bt_cashaccout_confirm = null;
    target.ll_cashaccout_confirm = null;

    // Nulled last so the guard above can detect a repeated call.
    this.target = null;
  }
}
