/*
 * Butter Knife view binding for CouponTypeFragment. The constructor looks up four required views
 * in source and assigns them, type-checked, straight into the fragment's package-visible fields.
 * unbind nulls those fields and the target reference, so the fragment stops holding destroyed
 * views and a second unbind throws.
 */
package com.jalvito.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.coupon.R;

public class CouponTypeFragment_ViewBinding<T extends CouponTypeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CouponTypeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has a different class; the field name
    // in the description identifies which one failed.
    target.pull_listview = Utils.findRequiredViewAsType(source, R.id.pull_fragment_coupontype_listview, "field 'pull_listview'", PullToRefreshListView.class);
    target.activity_background_imag = Utils.findRequiredViewAsType(source, R.id.activity_background_imag, "field 'activity_background_imag'", ImageView.class);
    target.activity_background_text = Utils.findRequiredViewAsType(source, R.id.activity_background_text, "field 'activity_background_text'", TextView.class);
    target.activity_background = Utils.findRequiredViewAsType(source, R.id.activity_background, "field 'activity_background'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's widgets are nulled in the same order they were bound, and only after the
    // target check has passed.
    target.pull_listview = null;
    target.activity_background_imag = null;
    target.activity_background_text = null;
    target.activity_background = null;

    this.target = null;
  }
}
