/*
 * Binds one list row's views for the star screen: a rating bar, a point label, two
 * NewLineLayoutView tag areas, a comment count label and the row's root LinearLayout. The
 * constructor stores each found view in the holder. unbind clears all six and forgets the holder,
 * so a holder bound here must not use these fields after unbind.
 */
package com.jalvito.personinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.personinfo.R;
import com.jalvito.tools.widget.NewLineLayoutView;

public class PersonStarActivity$ViewHolder_ViewBinding<T extends PersonStarActivity.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PersonStarActivity$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup throws if the id is missing under source or the view class differs, so each row
    // layout needs all six ids.
    target.ratingbarComment = Utils.findRequiredViewAsType(source, R.id.ratingbar_comment, "field 'ratingbarComment'", RatingBar.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    // The positive and negative tag areas are two separate views with their own ids; swapping the
    // ids would swap which field each holder field points at.
    target.nllTabsPositive = Utils.findRequiredViewAsType(source, R.id.nll_tabs_positive, "field 'nllTabsPositive'", NewLineLayoutView.class);
    target.nllTabsNegative = Utils.findRequiredViewAsType(source, R.id.nll_tabs_negative, "field 'nllTabsNegative'", NewLineLayoutView.class);
    target.tvCommentCnt = Utils.findRequiredViewAsType(source, R.id.tv_comment_cnt, "field 'tvCommentCnt'", TextView.class);
    target.activityPersonStar = Utils.findRequiredViewAsType(source, R.id.activity_person_star, "field 'activityPersonStar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind is single-use: target is null after the first call, and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ratingbarComment = null;
    target.tvPoint = null;
    target.nllTabsPositive = null;
    target.nllTabsNegative = null;
    target.tvCommentCnt = null;
    target.activityPersonStar = null;

    // Releasing the holder reference stops this binding from keeping the row's views alive.
    this.target = null;
  }
}
