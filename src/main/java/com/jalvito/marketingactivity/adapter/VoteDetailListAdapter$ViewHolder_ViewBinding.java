/*
 * Fills the five row views of a VoteDetailListAdapter item into the holder's fields when
 * ButterKnife.bind runs in the holder constructor, and nulls them again on unbind. The views are
 * ivHead, tvTitle, roundProgress, tvNum and textPercent.
 */
package com.jalvito.marketingactivity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

public class VoteDetailListAdapter$ViewHolder_ViewBinding<T extends VoteDetailListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VoteDetailListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name appears in the message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.roundProgress = Utils.findRequiredViewAsType(source, R.id.round_progress, "field 'roundProgress'", ProgressBar.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.textPercent = Utils.findRequiredViewAsType(source, R.id.text_percent, "field 'textPercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvTitle = null;
    target.roundProgress = null;
    target.tvNum = null;
    target.textPercent = null;

    this.target = null;
  }
}
