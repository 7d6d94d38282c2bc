/*
 * Looks up the same three ids as the SelectCouponActivity binding, but for a
 * SelectCouponWActivity. It stores the list, back button and title in the activity's fields and
 * clears them, plus its own target reference, on unbind. Unbind may be called once.
 */
package com.jalvito.coupon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.coupon.R;

public class SelectCouponWActivity_ViewBinding<T extends SelectCouponWActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectCouponWActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup checks both that the id exists and that the view is of the expected
    // class.
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Button.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullRefreshList = null;
    target.backButton = null;
    target.titleTextView = null;

    // After this the binding holds no view or activity reference.
    this.target = null;
  }
}
