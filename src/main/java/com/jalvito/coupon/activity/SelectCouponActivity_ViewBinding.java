/*
 * Binds a pull-to-refresh list, a back button and a title text view from a source view into a
 * SelectCouponActivity. The constructor fills the fields on the UI thread. Unbind nulls them
 * together with the stored target, and a second unbind throws.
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

public class SelectCouponActivity_ViewBinding<T extends SelectCouponActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectCouponActivity_ViewBinding(T target, View source) {
    this.target = target;

    // If the view at this id is missing or not a PullToRefreshListView, construction stops with an
    // exception naming the field.
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Button.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullRefreshList = null;
    target.backButton = null;
    target.titleTextView = null;

    // Clearing the target last means an exception from the guard leaves the fields untouched.
    this.target = null;
  }
}
