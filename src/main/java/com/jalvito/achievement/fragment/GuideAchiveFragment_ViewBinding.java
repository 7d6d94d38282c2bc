/*
 * Finds the pager fragment's six views by id in its inflated layout, assigns them to its fields,
 * and nulls them again on unbind, which may run only once.
 */
package com.jalvito.achievement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

/**
 * ButterKnife.bind in onCreateView returns an instance of this, and that is the unbinder
 * onDestroyView calls.
 */
public class GuideAchiveFragment_ViewBinding<T extends GuideAchiveFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GuideAchiveFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.bt_guide_back = Utils.findRequiredViewAsType(source, R.id.bt_guide_back, "field 'bt_guide_back'", Button.class);
    target.tv_guideachive_title = Utils.findRequiredViewAsType(source, R.id.tv_guideachive_title, "field 'tv_guideachive_title'", TextView.class);
    target.tlDataHeader = Utils.findRequiredViewAsType(source, R.id.tl_data_header, "field 'tlDataHeader'", TabLayout.class);
    target.tv_guide_onlineachive = Utils.findRequiredViewAsType(source, R.id.tv_guide_onlineachive, "field 'tv_guide_onlineachive'", TextView.class);
    // The indicator is looked up without a type check because the fragment only needs a plain View
    // to change its layout params.
    target.viewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'viewIndicator'");
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.bt_guide_back = null;
    target.tv_guideachive_title = null;
    target.tlDataHeader = null;
    target.tv_guide_onlineachive = null;
    target.viewIndicator = null;
    target.vpContainer = null;

    this.target = null;
  }
}
