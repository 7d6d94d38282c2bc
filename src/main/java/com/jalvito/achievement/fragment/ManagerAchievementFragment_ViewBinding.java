/*
 * Connects the views of the manager achievement layout to ManagerAchievementFragment's fields and
 * routes clicks on six of them to the fragment's one onClick(View) handler. The constructor looks
 * up each view by id in the source tree, checks its type and stores it on the target, and it also
 * keeps its own references to the six clickable views. unbind() reverses this: it nulls the target
 * fields, removes the six click listeners through those kept references and drops the target, so
 * it can succeed only once per binding.
 */
package com.jalvito.achievement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.robinhood.ticker.TickerView;
import com.jalvito.achievement.R;

public class ManagerAchievementFragment_ViewBinding<T extends ManagerAchievementFragment> implements Unbinder {
  /**
   * The fragment being filled; unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  protected T target;

  /**
   * Held apart from the target's field so that unbind() can still reach the view and clear its
   * listener after the target fields are nulled; the other five view fields serve the same
   * purpose.
   */
  private View tvCompetitionGroupView;

  private View tvBigSaleValView;

  private View rlTodayView;

  private View llMonthView;

  private View tvAchieveCompareView;

  private View tvTargetManagerView;

  @UiThread
  public ManagerAchievementFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped, then cast for the field and captured
    // for the listener.
    View view;
    target.tvTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title_textView, "field 'tvTitleTextView'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvTodaySaleVal = Utils.findRequiredViewAsType(source, R.id.tv_today_sale_val, "field 'tvTodaySaleVal'", TickerView.class);
    target.tvSaleAchievement = Utils.findRequiredViewAsType(source, R.id.tv_sale_achievement, "field 'tvSaleAchievement'", TextView.class);
    target.tvCountList = Utils.findRequiredViewAsType(source, R.id.tv_count_list, "field 'tvCountList'", TextView.class);
    target.llCountList = Utils.findRequiredViewAsType(source, R.id.ll_count_list, "field 'llCountList'", LinearLayout.class);
    target.tvCountItem = Utils.findRequiredViewAsType(source, R.id.tv_count_item, "field 'tvCountItem'", TextView.class);
    target.tvMonthSaleVal = Utils.findRequiredViewAsType(source, R.id.tv_month_sale_val, "field 'tvMonthSaleVal'", TickerView.class);
    target.tvMonthTarget = Utils.findRequiredViewAsType(source, R.id.tv_month_target, "field 'tvMonthTarget'", TextView.class);
    target.linechartManagerAchievement = Utils.findRequiredViewAsType(source, R.id.linechart_manager_achievement, "field 'linechartManagerAchievement'", LineChart.class);
    // The same view object goes to the typed field, the kept reference and the listener. The
    // message names both the field and onClick, so a failed lookup points at either use.
    view = Utils.findRequiredView(source, R.id.tv_competition_group, "field 'tvCompetitionGroup' and method 'onClick'");
    target.tvCompetitionGroup = Utils.castView(view, R.id.tv_competition_group, "field 'tvCompetitionGroup'", TextView.class);
    tvCompetitionGroupView = view;
    // The debouncing listener ignores clicks that arrive before the previous click's reset has
    // run, so a rapid double tap reaches onClick once. All six listeners pass the clicked view to
    // the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_big_sale_val, "field 'tvBigSaleVal' and method 'onClick'");
    target.tvBigSaleVal = Utils.castView(view, R.id.tv_big_sale_val, "field 'tvBigSaleVal'", TextView.class);
    tvBigSaleValView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMonthRate = Utils.findRequiredViewAsType(source, R.id.tv_month_rate, "field 'tvMonthRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_today, "field 'rlToday' and method 'onClick'");
    target.rlToday = Utils.castView(view, R.id.rl_today, "field 'rlToday'", RelativeLayout.class);
    rlTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'onClick'");
    target.llMonth = Utils.castView(view, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    llMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_achieve_compare, "field 'tvAchieveCompare' and method 'onClick'");
    target.tvAchieveCompare = Utils.castView(view, R.id.tv_achieve_compare, "field 'tvAchieveCompare'", TextView.class);
    tvAchieveCompareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_target_manager, "field 'tvTargetManager' and method 'onClick'");
    target.tvTargetManager = Utils.castView(view, R.id.tv_target_manager, "field 'tvTargetManager'", TextView.class);
    tvTargetManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up without a type argument, so any View subclass is accepted for this field.
    target.viewDividerManager = Utils.findRequiredView(source, R.id.view_divider_manager, "field 'viewDividerManager'");
    target.scContainer = Utils.findRequiredViewAsType(source, R.id.sc_container, "field 'scContainer'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call, or any call after the target was cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleTextView = null;
    target.tvEndTime = null;
    target.tvTodaySaleVal = null;
    target.tvSaleAchievement = null;
    target.tvCountList = null;
    target.llCountList = null;
    target.tvCountItem = null;
    target.tvMonthSaleVal = null;
    target.tvMonthTarget = null;
    target.linechartManagerAchievement = null;
    target.tvCompetitionGroup = null;
    target.tvBigSaleVal = null;
    target.tvMonthRate = null;
    target.rlToday = null;
    target.llMonth = null;
    target.tvAchieveCompare = null;
    target.tvTargetManager = null;
    target.viewDividerManager = null;
    target.scContainer = null;

    // The listeners are removed before the references are dropped; otherwise the views would keep
    // the anonymous listeners and, through them, the target.
    tvCompetitionGroupView.setOnClickListener(null);
    tvCompetitionGroupView = null;
    tvBigSaleValView.setOnClickListener(null);
    tvBigSaleValView = null;
    rlTodayView.setOnClickListener(null);
    rlTodayView = null;
    llMonthView.setOnClickListener(null);
    llMonthView = null;
    tvAchieveCompareView.setOnClickListener(null);
    tvAchieveCompareView = null;
    tvTargetManagerView.setOnClickListener(null);
    tvTargetManagerView = null;

    // Cleared last so that the null check above marks this binding as spent.
    this.target = null;
  }
}
