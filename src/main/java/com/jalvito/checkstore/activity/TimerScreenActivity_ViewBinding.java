/*
 * Binds a TimerScreenActivity's title TextView, its AutoLoadRefreshLayout and the RecyclerView
 * inside it. The constructor looks each up by id under source and throws if one is missing or has
 * a different class. unbind nulls the three fields and then target. After that, any further unbind
 * throws.
 */
package com.jalvito.checkstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;

import refresh.AutoLoadRefreshLayout;

public class TimerScreenActivity_ViewBinding<T extends TimerScreenActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TimerScreenActivity_ViewBinding(T target, View source) {
    // Set first so the binding has its activity even before the view lookups run.
    this.target = target;

    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    // The lookup casts to AutoLoadRefreshLayout, so the view with this id must be of that class or
    // the call throws.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.auto_timerscreen, "field 'mRefreshLayout'", AutoLoadRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_timerscreen, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind; target is null only after a completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeTitleTextView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
