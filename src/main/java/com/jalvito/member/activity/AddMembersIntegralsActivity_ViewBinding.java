/*
 * Binds the two views of the integral-import screen, its title text and import button, into an
 * AddMembersIntegralsActivity and clears them on unbind. Construction throws on a missing or
 * mistyped view, and a second unbind throws.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;

public class AddMembersIntegralsActivity_ViewBinding<T extends AddMembersIntegralsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddMembersIntegralsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.importIntegralsButton = Utils.findRequiredViewAsType(source, R.id.import_integrals_button, "field 'importIntegralsButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeat call, since the first unbind nulls the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeTitleTextView = null;
    target.importIntegralsButton = null;

    this.target = null;
  }
}
