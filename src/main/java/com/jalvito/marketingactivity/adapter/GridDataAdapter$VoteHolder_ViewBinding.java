/*
 * Connects the title, the vote count text and the progress bar of a vote row holder to its layout.
 * The constructor finds each view by id and checks its type. unbind sets them back to null and
 * then drops the target, so a second unbind fails.
 */
package com.jalvito.marketingactivity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

public class GridDataAdapter$VoteHolder_ViewBinding<T extends GridDataAdapter.VoteHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GridDataAdapter$VoteHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.text_vote_title = Utils.findRequiredViewAsType(source, R.id.text_vote_title, "field 'text_vote_title'", TextView.class);
    target.text_vote_num = Utils.findRequiredViewAsType(source, R.id.text_vote_num, "field 'text_vote_num'", TextView.class);
    // The lookup throws if round_progress is missing or is not a ProgressBar, and the quoted field
    // name appears in the message.
    target.round_progress = Utils.findRequiredViewAsType(source, R.id.round_progress, "field 'round_progress'", ProgressBar.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_vote_title = null;
    target.text_vote_num = null;
    target.round_progress = null;

    this.target = null;
  }
}
