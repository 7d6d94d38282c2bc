/*
 * Binds ChallengepkMainActivity's button1. The constructor looks up the view, stores it in the
 * target's field and forwards its clicks to target.onClick, and unbind undoes all of this.
 */
package com.jalvito.challengepk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChallengepkMainActivity_ViewBinding<T extends ChallengepkMainActivity> implements Unbinder {
  protected T target;

  private View button1;

  @UiThread
  public ChallengepkMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming the field and the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onClick'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
    button1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button1 = null;

    button1.setOnClickListener(null);
    button1 = null;

    this.target = null;
  }
}
