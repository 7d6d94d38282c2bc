/*
 * Connects the two text views of a grid tile holder to the tile layout. The constructor finds each
 * view by id, checks its type and stores it. unbind sets both fields and the target back to null,
 * and the two calls must run in that order.
 */
package com.jalvito.marketingactivity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

public class GridDataAdapter$GridHolder_ViewBinding<T extends GridDataAdapter.GridHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GridDataAdapter$GridHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the view is missing or is not a TextView, and the quoted field name
    // appears in the message.
    target.text_data_profiling = Utils.findRequiredViewAsType(source, R.id.text_data_profiling, "field 'text_data_profiling'", TextView.class);
    target.text_profiling = Utils.findRequiredViewAsType(source, R.id.text_profiling, "field 'text_profiling'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_data_profiling = null;
    target.text_profiling = null;

    this.target = null;
  }
}
