/*
 * Binds a RatingBar and a LinearLayout found under the source view into the person info activity.
 * unbind nulls both fields and the activity reference, and throws if called again.
 */
package com.jalvito.personinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.personinfo.R;

public class PersonInfoActivity_ViewBinding<T extends PersonInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PersonInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The layout id rl_person_star is bound as a LinearLayout, so the view behind that id must be
    // a LinearLayout or this lookup throws.
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.rlPersonStar = Utils.findRequiredViewAsType(source, R.id.rl_person_star, "field 'rlPersonStar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once cleared, target stays null, so unbind cannot repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ratingbar = null;
    target.rlPersonStar = null;

    this.target = null;
  }
}
