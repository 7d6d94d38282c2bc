/*
 * Binds seven views of a ManagerBigBuyDataActivity layout into the activity's fields: title bar
 * widgets, a TabLayout, an indicator view, a CustomLinearLayout root and a ViewPager. unbind sets
 * each of them back to null and forgets the target. No click listeners are attached, so unbind has
 * nothing to detach beyond the fields.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;
import com.jalvito.tools.widget.CustomLinearLayout;

public class ManagerBigBuyDataActivity_ViewBinding<T extends ManagerBigBuyDataActivity> implements Unbinder {
  protected T target;

  /**
   * Annotated for the main thread, because view access belongs there.
   */
  @UiThread
  public ManagerBigBuyDataActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    target.tlDataHeader = Utils.findRequiredViewAsType(source, R.id.tl_data_header, "field 'tlDataHeader'", TabLayout.class);
    // viewIndicator is fetched without a type check because the field accepts any View; only its
    // presence is required.
    target.viewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'viewIndicator'");
    target.activityManagerBigBuyData = Utils.findRequiredViewAsType(source, R.id.activity_manager_big_buy_data, "field 'activityManagerBigBuyData'", CustomLinearLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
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
    target.activityManagerBigBuyData = null;
    target.vpContainer = null;

    // Clearing target last makes any later unbind call throw, so this binding can be used only
    // once.
    this.target = null;
  }
}
