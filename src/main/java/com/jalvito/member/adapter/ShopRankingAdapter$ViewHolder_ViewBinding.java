/*
 * Looks up the five text views of a shop-ranking row (rank number, name, count and two rate
 * columns) by layout id inside a source view and stores them on the given holder. `unbind` nulls
 * all five fields and then the holder reference. Every lookup is required, and its quoted field
 * label names the missing view if an id is not found.
 */
package com.jalvito.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;

public class ShopRankingAdapter$ViewHolder_ViewBinding<T extends ShopRankingAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopRankingAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textRankingListNum = Utils.findRequiredViewAsType(source, R.id.text_ranking_list_num, "field 'textRankingListNum'", TextView.class);
    target.textRankingName = Utils.findRequiredViewAsType(source, R.id.text_ranking_name, "field 'textRankingName'", TextView.class);
    target.textRankingCnt = Utils.findRequiredViewAsType(source, R.id.text_ranking_cnt, "field 'textRankingCnt'", TextView.class);
    target.textRankingTurn = Utils.findRequiredViewAsType(source, R.id.text_ranking_turn, "field 'textRankingTurn'", TextView.class);
    target.textRankingHuixiao = Utils.findRequiredViewAsType(source, R.id.text_ranking_huixiao, "field 'textRankingHuixiao'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // `target` is cleared at the end of this method, so unbinding the same binding twice throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textRankingListNum = null;
    target.textRankingName = null;
    target.textRankingCnt = null;
    target.textRankingTurn = null;
    target.textRankingHuixiao = null;

    this.target = null;
  }
}
