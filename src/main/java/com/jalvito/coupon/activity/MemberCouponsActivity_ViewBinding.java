/*
 * Looks up five views in a source view by resource id and stores them in fields of a
 * MemberCouponsActivity, then clears those fields on unbind. The constructor must run on the UI
 * thread with a source that already holds every id. Unbind works once: it nulls target, so a
 * second call finds nothing and throws.
 */
package com.jalvito.coupon.activity;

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

public class MemberCouponsActivity_ViewBinding<T extends MemberCouponsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MemberCouponsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to be of the given class, and the quoted
    // field name goes into the exception raised otherwise.
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
    target.activity_background_imag = Utils.findRequiredViewAsType(source, R.id.activity_background_imag, "field 'activity_background_imag'", ImageView.class);
    target.activity_background_text = Utils.findRequiredViewAsType(source, R.id.activity_background_text, "field 'activity_background_text'", TextView.class);
    target.activity_background = Utils.findRequiredViewAsType(source, R.id.activity_background, "field 'activity_background'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeTitleTextView = null;
    target.pullRefreshList = null;
    target.activity_background_imag = null;
    target.activity_background_text = null;
    target.activity_background = null;

    // Dropping the reference lets the activity be released, and it is the state the guard above
    // tests.
    this.target = null;
  }
}
