/*
 * Binds a PhotoPreviewActivity's ViewPager and sends clicks on the right button to target.onClick.
 * The constructor looks up both views and attaches a click listener. It keeps the button in
 * rightButton so that unbind can remove the listener. unbind clears the pager field, the listener,
 * the button reference and target, in that order.
 */
package com.jalvito.checkstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;

public class PhotoPreviewActivity_ViewBinding<T extends PhotoPreviewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener set in the constructor.
   */
  private View rightButton;

  @UiThread
  public PhotoPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_photopreview_viewpager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right_button, "method 'onClick'");
    rightButton = view;
    // The listener calls target.onClick with the clicked view. Being a DebouncingOnClickListener,
    // it ignores extra clicks that arrive while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;

    // Removing the listener means the button no longer holds the anonymous listener, which still
    // refers to the activity.
    rightButton.setOnClickListener(null);
    rightButton = null;

    this.target = null;
  }
}
