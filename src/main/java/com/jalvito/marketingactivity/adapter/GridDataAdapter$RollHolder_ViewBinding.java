/*
 * Connects the views of a name-list row holder to its layout. The constructor finds the background
 * LinearLayout and three text views by id, checks their types and stores them in the holder.
 * unbind sets every field back to null and then drops the target, so the views can be used only
 * between the two calls.
 */
package com.jalvito.marketingactivity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

public class GridDataAdapter$RollHolder_ViewBinding<T extends GridDataAdapter.RollHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GridDataAdapter$RollHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has another type, and the quoted field name
    // appears in the message.
    target.lin_roll_bg = Utils.findRequiredViewAsType(source, R.id.lin_roll_bg, "field 'lin_roll_bg'", LinearLayout.class);
    target.text_roll_name = Utils.findRequiredViewAsType(source, R.id.text_roll_name, "field 'text_roll_name'", TextView.class);
    target.text_roll_call = Utils.findRequiredViewAsType(source, R.id.text_roll_call, "field 'text_roll_call'", TextView.class);
    target.text_roll_is = Utils.findRequiredViewAsType(source, R.id.text_roll_is, "field 'text_roll_is'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lin_roll_bg = null;
    target.text_roll_name = null;
    target.text_roll_call = null;
    target.text_roll_is = null;

    this.target = null;
  }
}
