/*
 * Fills ShopRankListFragment's view fields from an inflated layout and sends clicks on the title
 * and the three check boxes to its onClick. The constructor looks up each required id and casts it
 * to the field's type. For the four clickable views it also keeps a reference and installs a
 * DebouncingOnClickListener, while the list, empty text and empty container are only assigned.
 * unbind nulls every field, removes those listeners and clears target, so a second call throws
 * IllegalStateException.
 */
package com.jalvito.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.R;

public class ShopRankListFragment_ViewBinding<T extends ShopRankListFragment> implements Unbinder {
  protected T target;

  /**
   * The four view references are kept only so unbind can remove the listeners installed on them.
   */
  private View itemNameView;

  private View memberCountView;

  private View turnRateView;

  private View huixiaoRateView;

  @UiThread
  public ShopRankListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent, and castView reports it
    // when the view has another class.
    view = Utils.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName' and method 'onClick'");
    target.tvItemName = Utils.castView(view, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    itemNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_count, "field 'tvMemberCount' and method 'onClick'");
    target.tvMemberCount = Utils.castView(view, R.id.tv_member_count, "field 'tvMemberCount'", CheckBox.class);
    memberCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_turn_rate, "field 'tvTurnRate' and method 'onClick'");
    target.tvTurnRate = Utils.castView(view, R.id.tv_turn_rate, "field 'tvTurnRate'", CheckBox.class);
    turnRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huixiao_rate, "field 'tvHuixiaoRate' and method 'onClick'");
    target.tvHuixiaoRate = Utils.castView(view, R.id.tv_huixiao_rate, "field 'tvHuixiaoRate'", CheckBox.class);
    huixiaoRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views get no listener and no separate reference.
    target.PTRLVShopRank = Utils.findRequiredViewAsType(source, R.id.PTRLV_shop_rank, "field 'PTRLVShopRank'", PullToRefreshListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Makes unbind single-use; the fragment calls it from onDestroyView, and the fields are nulled
    // afterwards, which onShopRankData checks for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemName = null;
    target.tvMemberCount = null;
    target.tvTurnRate = null;
    target.tvHuixiaoRate = null;
    target.PTRLVShopRank = null;
    target.emptyText = null;
    target.empty = null;

    itemNameView.setOnClickListener(null);
    itemNameView = null;
    memberCountView.setOnClickListener(null);
    memberCountView = null;
    turnRateView.setOnClickListener(null);
    turnRateView = null;
    huixiaoRateView.setOnClickListener(null);
    huixiaoRateView = null;

    this.target = null;
  }
}
