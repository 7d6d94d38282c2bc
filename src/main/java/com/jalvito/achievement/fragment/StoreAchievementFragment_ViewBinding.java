/*
 * Binds StoreAchievementFragment's seven view fields by looking each id up in the inflated root,
 * and clears them again on unbind. Every lookup is required, so construction needs a layout
 * holding all seven ids; unbind may run once, after which target is null.
 */
package com.jalvito.achievement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

/**
 *  门店业绩
 */

public class StoreAchievementFragment_ViewBinding<T extends StoreAchievementFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StoreAchievementFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name labels the error raised when a view with that id is missing or has
    // another type.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreUpdate = Utils.findRequiredViewAsType(source, R.id.tv_store_update, "field 'tvStoreUpdate'", TextView.class);
    target.tlDataHeader = Utils.findRequiredViewAsType(source, R.id.tl_data_header, "field 'tlDataHeader'", TabLayout.class);
    // viewIndicator is typed as plain View, so no type check applies.
    target.viewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'viewIndicator'");
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.tvStoreName = null;
    target.tvStoreUpdate = null;
    target.tlDataHeader = null;
    target.viewIndicator = null;
    target.vpContainer = null;
    target.progressContainer = null;

    // Dropping the target reference is what makes a repeat call fail.
    this.target = null;
  }
}
