/*
 * Looks up three views by id in a source view and stores them in fields of a
 * BirthdayReceiveActivity; unbind then nulls those fields and drops the target so the activity no
 * longer holds the views. Construction must come first, and unbind works only once.
 */
package com.jalvito.birthday.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.birthday.R;

public class BirthdayReceiveActivity_ViewBinding<T extends BirthdayReceiveActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BirthdayReceiveActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.include_title_textview = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textview'", TextView.class);
    target.edit_add_search = Utils.findRequiredViewAsType(source, R.id.edit_add_search, "field 'edit_add_search'", TextView.class);
    target.lin_fragment_bottm = Utils.findRequiredViewAsType(source, R.id.lin_fragment_bottm, "field 'lin_fragment_bottm'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.include_title_textview = null;
    target.edit_add_search = null;
    target.lin_fragment_bottm = null;

    this.target = null;
  }
}
