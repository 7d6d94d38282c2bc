/*
 * Looks up a title TextView and a PullToRefreshListView by id under a source view and assigns them
 * to a CheckStoreAllActivity, then clears them on unbind. Unbind may run only once; a repeat call
 * throws.
 */
package com.jalvito.checkstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.checkstore.R;

public class CheckStoreAllActivity_ViewBinding<T extends CheckStoreAllActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CheckStoreAllActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'title_tv'", TextView.class);
    target.pTM_listView = Utils.findRequiredViewAsType(source, R.id.activity_check_store_all_pull_refresh_list, "field 'pTM_listView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_tv = null;
    target.pTM_listView = null;

    this.target = null;
  }
}
