/*
 * Binds views from an inflated layout into the view fields of a GuideFragment and routes taps on
 * three of them to its onClick. The constructor looks up each view by id under source, checks its
 * type and stores it in the matching target field, keeping the three clickable views so their
 * listeners can be removed later. unbind undoes this: it nulls every bound field, detaches those
 * listeners and drops target, so it succeeds once per binding. A binding must be created, and
 * used, only after the layout holding all these ids exists.
 */
package com.jalvito.achievement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;
import com.jalvito.tools.widget.RoundProgressBar;

/**
 * The type bound lets the same binding serve GuideFragment subclasses, which inherit these fields
 * and onClick.
 */
public class GuideFragment_ViewBinding<T extends GuideFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this field being
   * cleared last.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener; target.recentDataButton points at the same
   * view but gets nulled first.
   */
  private View recentDataButtonView;

  private View rankingLayoutView;

  private View textMubiaoNewView;

  /**
   * Annotated as UI-thread only because it touches views and installs listeners.
   */
  @UiThread
  public GuideFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when the id is absent or the view
    // has another type, and the quoted string names the field in that error message.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", Button.class);
    // Reused for each of the three clickable views, which are fetched as plain View first so the
    // same object can be cast, stored and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.recent_data_button, "field 'recentDataButton' and method 'onClick'");
    target.recentDataButton = Utils.castView(view, R.id.recent_data_button, "field 'recentDataButton'", LinearLayout.class);
    recentDataButtonView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier tap is still being
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same onClick, so the fragment has to tell the views apart
        // by the View argument, for example by its id.
        target.onClick(v);
      }
    });
    target.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
    target.salesText = Utils.findRequiredViewAsType(source, R.id.sales_text, "field 'salesText'", TextView.class);
    target.goalSettingButton = Utils.findRequiredViewAsType(source, R.id.goal_setting_button, "field 'goalSettingButton'", TextView.class);
    target.goalSettingLayout = Utils.findRequiredViewAsType(source, R.id.goal_setting_layout, "field 'goalSettingLayout'", LinearLayout.class);
    target.goalTargetText = Utils.findRequiredViewAsType(source, R.id.goal_target_text, "field 'goalTargetText'", TextView.class);
    target.saleUpdateText = Utils.findRequiredViewAsType(source, R.id.sale_update_text, "field 'saleUpdateText'", TextView.class);
    // Bound as a plain View with no cast, so the field can hold any view type the layout uses for
    // this id.
    target.progressLineView = Utils.findRequiredView(source, R.id.progress_line_view, "field 'progressLineView'");
    target.progressValueText = Utils.findRequiredViewAsType(source, R.id.progress_value_text, "field 'progressValueText'", TextView.class);
    target.goal_progress_full = Utils.findRequiredViewAsType(source, R.id.goal_progress_full, "field 'goal_progress_full'", ImageView.class);
    target.goalProgressLayout = Utils.findRequiredViewAsType(source, R.id.goal_progress_layout, "field 'goalProgressLayout'", RelativeLayout.class);
    target.guideGoalText = Utils.findRequiredViewAsType(source, R.id.guide_goal_text, "field 'guideGoalText'", TextView.class);
    target.guideGoalLayout = Utils.findRequiredViewAsType(source, R.id.guide_goal_layout, "field 'guideGoalLayout'", LinearLayout.class);
    target.orderCountText = Utils.findRequiredViewAsType(source, R.id.order_count_text, "field 'orderCountText'", TextView.class);
    target.productCountText = Utils.findRequiredViewAsType(source, R.id.product_count_text, "field 'productCountText'", TextView.class);
    target.discountText = Utils.findRequiredViewAsType(source, R.id.discount_text, "field 'discountText'", TextView.class);
    target.achievementYesterdayText = Utils.findRequiredViewAsType(source, R.id.achievement_yesterday_text, "field 'achievementYesterdayText'", TextView.class);
    target.achievementYesterdayText1 = Utils.findRequiredViewAsType(source, R.id.achievement_yesterday_text1, "field 'achievementYesterdayText1'", TextView.class);
    target.finishPercentageText = Utils.findRequiredViewAsType(source, R.id.finish_percentage_text, "field 'finishPercentageText'", TextView.class);
    target.finish_percentage_text1 = Utils.findRequiredViewAsType(source, R.id.finish_percentage_text1, "field 'finish_percentage_text1'", TextView.class);
    target.achievementLayout = Utils.findRequiredViewAsType(source, R.id.achievement_layout, "field 'achievementLayout'", LinearLayout.class);
    target.shopAchievementYesterdayText = Utils.findRequiredViewAsType(source, R.id.shop_achievement_yesterday_text, "field 'shopAchievementYesterdayText'", TextView.class);
    target.contributePercentageText = Utils.findRequiredViewAsType(source, R.id.contribute_percentage_text, "field 'contributePercentageText'", TextView.class);
    target.contribute_percentage_text1 = Utils.findRequiredViewAsType(source, R.id.contribute_percentage_text1, "field 'contribute_percentage_text1'", TextView.class);
    target.shopAchievementLayout = Utils.findRequiredViewAsType(source, R.id.shop_achievement_layout, "field 'shopAchievementLayout'", LinearLayout.class);
    target.rankingText = Utils.findRequiredViewAsType(source, R.id.ranking_text, "field 'rankingText'", TextView.class);
    // Same three-step pattern as the recent data button: fetch, cast into the field, then keep the
    // raw view for listener removal.
    view = Utils.findRequiredView(source, R.id.ranking_layout, "field 'rankingLayout' and method 'onClick'");
    target.rankingLayout = Utils.castView(view, R.id.ranking_layout, "field 'rankingLayout'", LinearLayout.class);
    rankingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    // RoundProgressBar and ProgressBar fields alternate here, so swapping a view type in the
    // layout without updating the field type makes this constructor throw.
    target.round_progress_01 = Utils.findRequiredViewAsType(source, R.id.round_progress_01, "field 'round_progress_01'", RoundProgressBar.class);
    target.round_progress_01_1 = Utils.findRequiredViewAsType(source, R.id.round_progress_01_1, "field 'round_progress_01_1'", ProgressBar.class);
    target.round_progress_02 = Utils.findRequiredViewAsType(source, R.id.round_progress_02, "field 'round_progress_02'", RoundProgressBar.class);
    target.round_progress_02_1 = Utils.findRequiredViewAsType(source, R.id.round_progress_02_1, "field 'round_progress_02_1'", ProgressBar.class);
    target.round_pro_new = Utils.findRequiredViewAsType(source, R.id.round_pro_new, "field 'round_pro_new'", RoundProgressBar.class);
    target.text_pro_new = Utils.findRequiredViewAsType(source, R.id.text_pro_new, "field 'text_pro_new'", TextView.class);
    target.text_time_new = Utils.findRequiredViewAsType(source, R.id.text_time_new, "field 'text_time_new'", TextView.class);
    target.text_performance_new = Utils.findRequiredViewAsType(source, R.id.text_performance_new, "field 'text_performance_new'", TextView.class);
    // Last clickable view; its listener also calls target.onClick, giving three views that share
    // one handler.
    view = Utils.findRequiredView(source, R.id.text_mubiao_new, "field 'text_mubiao_new' and method 'onClick'");
    target.text_mubiao_new = Utils.castView(view, R.id.text_mubiao_new, "field 'text_mubiao_new'", TextView.class);
    textMubiaoNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * CallSuper means a subclass binding that overrides unbind must call this version so these
   * fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can be cleared through it even though this.target is set to
    // null at the end.
    T target = this.target;
    // A second unbind call fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the fragment from holding the view tree after its views are
    // destroyed.
    target.back_btn = null;
    target.recentDataButton = null;
    target.price_text = null;
    target.salesText = null;
    target.goalSettingButton = null;
    target.goalSettingLayout = null;
    target.goalTargetText = null;
    target.saleUpdateText = null;
    target.progressLineView = null;
    target.progressValueText = null;
    target.goal_progress_full = null;
    target.goalProgressLayout = null;
    target.guideGoalText = null;
    target.guideGoalLayout = null;
    target.orderCountText = null;
    target.productCountText = null;
    target.discountText = null;
    target.achievementYesterdayText = null;
    target.achievementYesterdayText1 = null;
    target.finishPercentageText = null;
    target.finish_percentage_text1 = null;
    target.achievementLayout = null;
    target.shopAchievementYesterdayText = null;
    target.contributePercentageText = null;
    target.contribute_percentage_text1 = null;
    target.shopAchievementLayout = null;
    target.rankingText = null;
    target.rankingLayout = null;
    target.includeTitleTextView = null;
    target.round_progress_01 = null;
    target.round_progress_01_1 = null;
    target.round_progress_02 = null;
    target.round_progress_02_1 = null;
    target.round_pro_new = null;
    target.text_pro_new = null;
    target.text_time_new = null;
    target.text_performance_new = null;
    target.text_mubiao_new = null;

    // Listeners are removed from the views themselves because each anonymous listener captures
    // target and would otherwise keep the fragment reachable from the views.
    recentDataButtonView.setOnClickListener(null);
    recentDataButtonView = null;
    rankingLayoutView.setOnClickListener(null);
    rankingLayoutView = null;
    textMubiaoNewView.setOnClickListener(null);
    textMubiaoNewView = null;

    // Cleared last so that the target check stays true until every step above has run.
    this.target = null;
  }
}
