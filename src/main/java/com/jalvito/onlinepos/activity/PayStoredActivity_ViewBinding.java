/*
 * Looks up five title-bar views under the root of a PayStoredActivity layout, casts each to its
 * widget type and stores it on the activity. unbind later nulls the same fields. No click
 * listeners are attached here, so taps on these views are not routed by this class.
 */
package com.jalvito.onlinepos.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.onlinepos.R;

public class PayStoredActivity_ViewBinding<T extends PayStoredActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PayStoredActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the field name in the message, if the id is
    // missing or the view is not the stated class.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", Button.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target acts as the bound flag: it is set to null at the end, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.rightButton = null;
    target.rlTitle = null;

    this.target = null;
  }
}
