/*
 * Binds the container_main_member FrameLayout into MemberMainActivity's flContainer field when
 * constructed, and clears that field on unbind. unbind may run once, because a second call finds
 * target already null and throws.
 */
package com.jalvito.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MemberMainActivity_ViewBinding<T extends MemberMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MemberMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.container_main_member, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks an unbind that has already happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flContainer = null;

    this.target = null;
  }
}
