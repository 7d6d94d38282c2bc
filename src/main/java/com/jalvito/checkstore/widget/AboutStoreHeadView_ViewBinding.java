/*
 * Assigns an AboutStoreHeadView's three child views by id when constructed and clears them on
 * unbind; unbind may run once, and a second call throws IllegalStateException.
 */
package com.jalvito.checkstore.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;

public class AboutStoreHeadView_ViewBinding<T extends AboutStoreHeadView> implements Unbinder {
  protected T target;

  @UiThread
  public AboutStoreHeadView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is of another type;
    // the quoted text names the field in that error.
    target.vp_aboutstore_head_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_aboutstore_head_viewpager, "field 'vp_aboutstore_head_viewpager'", ViewPager.class);
    target.tab_aboutstore_head_text = Utils.findRequiredViewAsType(source, R.id.tab_aboutstore_head_text, "field 'tab_aboutstore_head_text'", TabLayout.class);
    target.tv_about_head_timer = Utils.findRequiredViewAsType(source, R.id.tv_about_head_timer, "field 'tv_about_head_timer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp_aboutstore_head_viewpager = null;
    target.tab_aboutstore_head_text = null;
    target.tv_about_head_timer = null;

    // Clearing the target is what makes any later unbind throw.
    this.target = null;
  }
}
