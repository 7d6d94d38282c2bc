/*
 * Binds four views of a PublicityApplyActivity layout (a PullToRefreshListView, an ImageView, a
 * TextView and a LinearLayout) to the activity's fields. No click handlers are attached, so unbind
 * only has to null those four fields and the target.
 */
package com.jalvito.publicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.publicity.R;

public class PublicityApplyActivity_ViewBinding<T extends PublicityApplyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PublicityApplyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the stated class;
    // the quoted description names the field in that error message.
    target.pull_listview = Utils.findRequiredViewAsType(source, R.id.pull_listview, "field 'pull_listview'", PullToRefreshListView.class);
    target.activity_background_imag = Utils.findRequiredViewAsType(source, R.id.activity_background_imag, "field 'activity_background_imag'", ImageView.class);
    target.activity_background_text = Utils.findRequiredViewAsType(source, R.id.activity_background_text, "field 'activity_background_text'", TextView.class);
    target.activity_background = Utils.findRequiredViewAsType(source, R.id.activity_background, "field 'activity_background'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pull_listview = null;
    target.activity_background_imag = null;
    target.activity_background_text = null;
    target.activity_background = null;

    this.target = null;
  }
}
