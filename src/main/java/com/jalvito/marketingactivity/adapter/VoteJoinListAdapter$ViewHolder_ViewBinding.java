/*
 * Binds the six views of a VoteJoinListAdapter row into its holder: civHead, tvName, tvPhone,
 * tvVoteNum, tvPrize, and the llHeader layout that getView makes clickable. It runs from
 * ButterKnife.bind in the holder constructor, and unbind nulls every field and then the target.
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
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class VoteJoinListAdapter$ViewHolder_ViewBinding<T extends VoteJoinListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VoteJoinListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvVoteNum = Utils.findRequiredViewAsType(source, R.id.tv_vote_num, "field 'tvVoteNum'", TextView.class);
    target.tvPrize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tvPrize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civHead = null;
    target.tvName = null;
    target.llHeader = null;
    target.tvPhone = null;
    target.tvVoteNum = null;
    target.tvPrize = null;

    this.target = null;
  }
}
