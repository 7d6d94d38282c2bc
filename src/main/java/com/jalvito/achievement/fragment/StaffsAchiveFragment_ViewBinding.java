/*
 * Generated view binding for StaffsAchiveFragment. It fills the list, empty-image, empty-text and
 * empty-background fields from the inflated layout and clears them in unbind. A second unbind
 * throws.
 */
package com.jalvito.achievement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;

public class StaffsAchiveFragment_ViewBinding<T extends StaffsAchiveFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws at once if the id is missing or the view is not of the stated type, naming
   * the field.
   */
  @UiThread
  public StaffsAchiveFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.pull_sa_listview = Utils.findRequiredViewAsType(source, R.id.pull_sa_listview, "field 'pull_sa_listview'", PullToRefreshListView.class);
    target.activity_background_imag = Utils.findRequiredViewAsType(source, R.id.activity_background_imag, "field 'activity_background_imag'", ImageView.class);
    target.activity_background_text = Utils.findRequiredViewAsType(source, R.id.activity_background_text, "field 'activity_background_text'", TextView.class);
    target.activity_background = Utils.findRequiredViewAsType(source, R.id.activity_background, "field 'activity_background'", LinearLayout.class);
  }

  /**
   * Clears the fragment's four view fields, then target; a null target means the bindings were
   * already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pull_sa_listview = null;
    target.activity_background_imag = null;
    target.activity_background_text = null;
    target.activity_background = null;

    this.target = null;
  }
}
