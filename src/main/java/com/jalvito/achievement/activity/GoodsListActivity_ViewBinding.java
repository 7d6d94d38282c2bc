/*
 * Connects a GoodsListActivity, or a subclass, to the views of its inflated layout and later
 * detaches it. The constructor looks up eight views by resource id inside the given source view
 * and stores each in a field of the target. unbind then nulls those same fields and drops the
 * target reference, so the activity no longer holds the views. The constructor must run before
 * unbind, and unbind may run only once.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;

public class GoodsListActivity_ViewBinding<T extends GoodsListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source or the view is not of the given
    // class, Butter Knife throws, and the quoted field name appears in the message.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
    target.textNullComm = Utils.findRequiredViewAsType(source, R.id.text_null_comm, "field 'textNullComm'", TextView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", Button.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", FrameLayout.class);
  }

  @Override @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.pullRefreshList = null;
    target.textNullComm = null;
    target.rightButton = null;
    target.rlTitle = null;
    target.progressContainer = null;

    this.target = null;
  }
}
