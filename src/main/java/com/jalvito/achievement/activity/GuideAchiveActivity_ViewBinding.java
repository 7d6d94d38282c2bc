/*
 * Binds the single FrameLayout container of a GuideAchiveActivity into fl_guideachive_container
 * and clears it again in unbind, which throws IllegalStateException if the binding was already
 * cleared.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class GuideAchiveActivity_ViewBinding<T extends GuideAchiveActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GuideAchiveActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.fl_guideachive_container = Utils.findRequiredViewAsType(source, R.id.fl_guideachive_container, "field 'fl_guideachive_container'", FrameLayout.class);
  }

  @Override @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fl_guideachive_container = null;

    this.target = null;
  }
}
