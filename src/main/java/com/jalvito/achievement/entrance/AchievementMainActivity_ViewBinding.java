/*
 * Butter Knife binding for the main activity. The constructor finds fl_container in the source
 * view and stores it as flContainer, failing if that view is missing or is not a FrameLayout.
 * unbind clears the field and then the target.
 */
package com.jalvito.achievement.entrance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class AchievementMainActivity_ViewBinding<T extends AchievementMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AchievementMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flContainer = null;

    this.target = null;
  }
}
