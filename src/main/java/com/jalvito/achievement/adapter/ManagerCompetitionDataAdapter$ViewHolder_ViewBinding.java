/*
 * Connects a ManagerCompetitionDataAdapter.ViewHolder to one row's views. The constructor finds
 * the name, average, minimum and maximum views by ID, casts each to TextView and stores it in the
 * holder. unbind nulls those four fields. A missing view makes construction fail.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class ManagerCompetitionDataAdapter$ViewHolder_ViewBinding<T extends ManagerCompetitionDataAdapter.ViewHolder>
    implements Unbinder {
  /**
   * Holder being filled. unbind nulls it and throws when it is already null, so each binding is
   * released once.
   */
  protected T target;

  @UiThread
  public ManagerCompetitionDataAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", TextView.class);
    target.tvIndexAvg = Utils.findRequiredViewAsType(source, R.id.tv_index_avg, "field 'tvIndexAvg'", TextView.class);
    target.tvIndexMin = Utils.findRequiredViewAsType(source, R.id.tv_index_min, "field 'tvIndexMin'", TextView.class);
    target.tvIndexMax = Utils.findRequiredViewAsType(source, R.id.tv_index_max, "field 'tvIndexMax'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIndexName = null;
    target.tvIndexAvg = null;
    target.tvIndexMin = null;
    target.tvIndexMax = null;

    this.target = null;
  }
}
