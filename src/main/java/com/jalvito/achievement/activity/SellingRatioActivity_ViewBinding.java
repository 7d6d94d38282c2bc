/*
 * Connects the views of a SellingRatioActivity layout to the activity's fields and sends
 * back-button clicks to the activity's onClick. The constructor looks up each view by resource id
 * under the given source view and stores it on target. unbind later reverses each assignment and
 * detaches the click listener, after which this binding cannot be used again.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class SellingRatioActivity_ViewBinding<T extends SellingRatioActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.includeBackButton so unbind can still reach the view to remove its
   * listener after that field has been nulled.
   */
  private View viewIncludeBackButton;

  @UiThread
  public SellingRatioActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception whose message names the field and the method when the
    // id is absent, so a layout without include_back_button cannot be bound at all.
    view = Utils.findRequiredView(source, R.id.include_back_button, "field 'includeBackButton' and method 'onClick'");
    target.includeBackButton = Utils.castView(view, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    viewIncludeBackButton = view;
    // The debouncing listener drops clicks that arrive before its reset runs, so a quick burst of
    // taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining lookups run in order; if one fails, the fields assigned before it stay set on
    // the activity.
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", Button.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tlDataHeader = Utils.findRequiredViewAsType(source, R.id.tl_data_header, "field 'tlDataHeader'", TabLayout.class);
    // viewIndicator is bound as a plain View, so no type check is made on it and any view class
    // with that id is accepted.
    target.viewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'viewIndicator'");
    target.tvAbstruct = Utils.findRequiredViewAsType(source, R.id.tv_abstruct, "field 'tvAbstruct'", TextView.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.rightButton = null;
    target.rlTitle = null;
    target.tlDataHeader = null;
    target.viewIndicator = null;
    target.tvAbstruct = null;
    target.vpContainer = null;

    // Clearing the listener removes the reference from the view back to the activity that the
    // anonymous listener holds through target.
    viewIncludeBackButton.setOnClickListener(null);
    viewIncludeBackButton = null;

    this.target = null;
  }
}
