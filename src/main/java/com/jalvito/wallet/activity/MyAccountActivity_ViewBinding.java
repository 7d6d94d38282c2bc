/*
 * Binds six views of a MyAccountActivity layout onto the activity: three LinearLayouts and three
 * TextViews, looked up by ID and type-checked in the constructor. unbind reverses this by nulling
 * those fields and then clearing target.
 */
package com.jalvito.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.wallet.R;

public class MyAccountActivity_ViewBinding<T extends MyAccountActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyAccountActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing ID or a view of the wrong class throws IllegalStateException here, with the quoted
    // field name in the message.
    target.lin_expendable_fund = Utils.findRequiredViewAsType(source, R.id.lin_expendable_fund, "field 'lin_expendable_fund'", LinearLayout.class);
    target.lin_client_fund = Utils.findRequiredViewAsType(source, R.id.lin_client_fund, "field 'lin_client_fund'", LinearLayout.class);
    target.lin_system_fund = Utils.findRequiredViewAsType(source, R.id.lin_system_fund, "field 'lin_system_fund'", LinearLayout.class);
    target.text_expendable_fund = Utils.findRequiredViewAsType(source, R.id.text_expendable_fund, "field 'text_expendable_fund'", TextView.class);
    target.text_client_fund = Utils.findRequiredViewAsType(source, R.id.text_client_fund, "field 'text_client_fund'", TextView.class);
    target.text_system_fund = Utils.findRequiredViewAsType(source, R.id.text_system_fund, "field 'text_system_fund'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check makes unbind a one-shot call: it only succeeds while target is still set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lin_expendable_fund = null;
    target.lin_client_fund = null;
    target.lin_system_fund = null;
    target.text_expendable_fund = null;
    target.text_client_fund = null;
    target.text_system_fund = null;

    // Nulling target after the field resets means a repeated unbind reaches the guard instead of
    // touching the activity again.
    this.target = null;
  }
}
