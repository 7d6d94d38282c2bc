/*
 * Binds the person pk screen's back button, title text and circular avatar view from its root
 * view. unbind nulls those three fields and the activity reference, and a second unbind throws.
 */
package com.jalvito.challengepk.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.challengepk.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class PersonPkActivity_ViewBinding<T extends PersonPkActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PersonPkActivity_ViewBinding(T target, View source) {
    this.target = target;

    // include_back_button must be a Button; another view type at that id throws with the field
    // name in the message.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.civPkPerson = Utils.findRequiredViewAsType(source, R.id.civ_pk_person, "field 'civPkPerson'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.civPkPerson = null;

    // Cleared last, after the fields, so the null check above marks a finished unbind.
    this.target = null;
  }
}
