/*
 * Looks up the ten views of a NewReportActivity.ViewHolder (choose-store, arrival, departure and
 * grade rows) and releases them again. The constructor resolves each id under source and writes
 * the view into the holder. Utils.findRequiredViewAsType throws when an id is absent or the view
 * has a different class, and names the quoted field in the message. unbind nulls every field, then
 * clears target. A null target is the only sign that the binding is used up, so unbind may run
 * once per instance.
 */
package com.jalvito.checkstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class NewReportActivity$ViewHolder_ViewBinding<T extends NewReportActivity.ViewHolder> implements Unbinder {
  /**
   * Set to the holder by the constructor and cleared by unbind. Protected so subclasses that
   * override unbind can reach it before calling super.
   */
  protected T target;

  @UiThread
  public NewReportActivity$ViewHolder_ViewBinding(T target, View source) {
    // Saved before any lookup, so target is already set if a later lookup throws.
    this.target = target;

    target.civChooseShop = Utils.findRequiredViewAsType(source, R.id.civ_choose_shop, "field 'civChooseShop'", CircleImageView.class);
    target.tvChooseShop = Utils.findRequiredViewAsType(source, R.id.tv_choose_shop, "field 'tvChooseShop'", TextView.class);
    target.llChooseStore = Utils.findRequiredViewAsType(source, R.id.ll_choose_store, "field 'llChooseStore'", LinearLayout.class);
    target.tvArrivelTime = Utils.findRequiredViewAsType(source, R.id.tv_arrivel_time, "field 'tvArrivelTime'", TextView.class);
    target.rlArrivelTime = Utils.findRequiredViewAsType(source, R.id.rl_arrivel_time, "field 'rlArrivelTime'", RelativeLayout.class);
    target.tvDepartureTime = Utils.findRequiredViewAsType(source, R.id.tv_departure_time, "field 'tvDepartureTime'", TextView.class);
    target.rlDepartureTime = Utils.findRequiredViewAsType(source, R.id.rl_departure_time, "field 'rlDepartureTime'", RelativeLayout.class);
    target.rbGrade = Utils.findRequiredViewAsType(source, R.id.rb_grade, "field 'rbGrade'", RatingBar.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.rlGrade = Utils.findRequiredViewAsType(source, R.id.rl_grade, "field 'rlGrade'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the holder from keeping these views alive after the binding is
    // released.
    target.civChooseShop = null;
    target.tvChooseShop = null;
    target.llChooseStore = null;
    target.tvArrivelTime = null;
    target.rlArrivelTime = null;
    target.tvDepartureTime = null;
    target.rlDepartureTime = null;
    target.rbGrade = null;
    target.tvGrade = null;
    target.rlGrade = null;

    // Cleared last, after all the fields, so this assignment marks the binding as spent.
    this.target = null;
  }
}
