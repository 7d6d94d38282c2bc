package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

/**
 * Wires a StaffsAchiveActivity to its layout: ten views are looked up by id and stored on the
 * activity, and four of them, the left and right text views and the setting and mode icons, send
 * clicks to the activity's single onClick method. Each clickable view is also kept in a private
 * field of this binding, so unbind can detach its listener after the activity's own fields are
 * cleared. Because one onClick serves all four views, it receives the clicked View and has to tell
 * the sources apart itself.
 */
public class StaffsAchiveActivity_ViewBinding<T extends StaffsAchiveActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields mirror the clickable views; they exist so unbind can still reach them once
   * target's fields are nulled.
   */
  private View viewTvSaLeft;

  private View viewTvSaRight;

  private View viewIvSaSetting;

  private View viewIvSaChangemode;

  @UiThread
  public StaffsAchiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, and each result is saved to its own field before
    // the next lookup overwrites it.
    View view;
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    // Looking up and casting in separate steps lets the same untyped View be stored on the
    // activity and also receive the listener; the description names the method because a missing
    // view breaks both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_sa_left, "field 'tv_sa_left' and method 'onClick'");
    target.tv_sa_left = Utils.castView(view, R.id.tv_sa_left, "field 'tv_sa_left'", TextView.class);
    viewTvSaLeft = view;
    // All four listeners call the same target.onClick, each passing the view that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sa_titletime = Utils.findRequiredViewAsType(source, R.id.tv_sa_titletime, "field 'tv_sa_titletime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sa_right, "field 'tv_sa_right' and method 'onClick'");
    target.tv_sa_right = Utils.castView(view, R.id.tv_sa_right, "field 'tv_sa_right'", TextView.class);
    viewTvSaRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sa_setting, "field 'iv_sa_setting' and method 'onClick'");
    target.iv_sa_setting = Utils.castView(view, R.id.iv_sa_setting, "field 'iv_sa_setting'", ImageView.class);
    viewIvSaSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order of the lookups only decides which missing id is reported first when several are
    // absent.
    target.fl_sa_container = Utils.findRequiredViewAsType(source, R.id.fl_sa_container, "field 'fl_sa_container'", FrameLayout.class);
    target.tv_sa_selecttime = Utils.findRequiredViewAsType(source, R.id.tv_sa_selecttime, "field 'tv_sa_selecttime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sa_changemode, "field 'iv_sa_changemode' and method 'onClick'");
    target.iv_sa_changemode = Utils.castView(view, R.id.iv_sa_changemode, "field 'iv_sa_changemode'", ImageView.class);
    viewIvSaChangemode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab layout and view pager are plain fields here; any link between them is made by the
    // activity, not by this binding.
    target.tab_sa_tab1 = Utils.findRequiredViewAsType(source, R.id.tab_sa_tab1, "field 'tab_sa_tab1'", TabLayout.class);
    target.vp_sa_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_sa_viewpager, "field 'vp_sa_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call fails here before any listener or field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.tv_sa_left = null;
    target.tv_sa_titletime = null;
    target.tv_sa_right = null;
    target.iv_sa_setting = null;
    target.fl_sa_container = null;
    target.tv_sa_selecttime = null;
    target.iv_sa_changemode = null;
    target.tab_sa_tab1 = null;
    target.vp_sa_viewpager = null;

    // Each listener is cleared through the binding's own view field, which is still set at this
    // point; nulling that field first would turn the setOnClickListener call into a
    // NullPointerException.
    viewTvSaLeft.setOnClickListener(null);
    viewTvSaLeft = null;
    viewTvSaRight.setOnClickListener(null);
    viewTvSaRight = null;
    viewIvSaSetting.setOnClickListener(null);
    viewIvSaSetting = null;
    viewIvSaChangemode.setOnClickListener(null);
    viewIvSaChangemode = null;

    this.target = null;
  }
}
