/*
 * ButterKnife view binding for RetrieveActivity: it looks up three required views and assigns them
 * to the activity's fields, and unbind() nulls those fields and clears target.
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

public class RetrieveActivity_ViewBinding<T extends RetrieveActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RetrieveActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, so the
    // layout must provide all three views.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.activity_retrieve_password_cancel, "field 'cancel'", TextView.class);
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.activity_retrieve_password_phonenumber, "field 'phonenumber'", EditText.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.activity_retrieve_password_next, "field 'next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancel = null;
    target.phonenumber = null;
    target.next = null;

    this.target = null;
  }
}
