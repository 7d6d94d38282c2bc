/*
 * Binds eleven views of a ManagerGroupItemActivity layout into its fields and routes clicks on two
 * of them, the title image and the competition-group LinearLayout, to the activity's
 * onClick(View). Each clickable view is also stored in a private field here, so unbind can remove
 * its listener after the target fields are nulled. Both listeners pass the clicked view, and the
 * activity branches on it. The constructor runs on the main thread, and unbind must follow it
 * exactly once.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;
import com.jalvito.tools.widget.CustomLinearLayout;

public class ManagerGroupItemActivity_ViewBinding<T extends ManagerGroupItemActivity> implements Unbinder {
  protected T target;

  private View viewTitleImage;

  private View viewCompetitionGroup;

  @UiThread
  public ManagerGroupItemActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    // Looked up as a plain View first, so one reference serves both the typed field and the
    // listener bookkeeping.
    view = Utils.findRequiredView(source, R.id.include_title_imageview, "field 'includeTitleImageview' and method 'onClick'");
    target.includeTitleImageview = Utils.castView(view, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    viewTitleImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tlDataHeader = Utils.findRequiredViewAsType(source, R.id.tl_data_header, "field 'tlDataHeader'", TabLayout.class);
    // This is an untyped lookup: any View is accepted for the indicator, and only its presence is
    // checked.
    target.viewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'viewIndicator'");
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    target.activityManagerGroupItem = Utils.findRequiredViewAsType(source, R.id.activity_manager_group_item, "field 'activityManagerGroupItem'", CustomLinearLayout.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupCnt = Utils.findRequiredViewAsType(source, R.id.tv_group_cnt, "field 'tvGroupCnt'", TextView.class);
    // The local view variable is reused for the second clickable view. The first is already saved
    // in viewTitleImage, so overwriting the local loses nothing.
    view = Utils.findRequiredView(source, R.id.ll_competition_group, "field 'llCompetitionGroup' and method 'onClick'");
    target.llCompetitionGroup = Utils.castView(view, R.id.ll_competition_group, "field 'llCompetitionGroup'", LinearLayout.class);
    viewCompetitionGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitleCompetition = Utils.findRequiredViewAsType(source, R.id.tv_title_competition, "field 'tvTitleCompetition'", TextView.class);
  }

  @Override @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.tlDataHeader = null;
    target.viewIndicator = null;
    target.vpContainer = null;
    target.activityManagerGroupItem = null;
    target.tvGroupName = null;
    target.tvGroupCnt = null;
    target.llCompetitionGroup = null;
    target.tvTitleCompetition = null;

    viewTitleImage.setOnClickListener(null);
    viewTitleImage = null;
    // Both listeners must be removed through the saved references, since the matching target
    // fields are already null at this point.
    viewCompetitionGroup.setOnClickListener(null);
    viewCompetitionGroup = null;

    this.target = null;
  }
}
