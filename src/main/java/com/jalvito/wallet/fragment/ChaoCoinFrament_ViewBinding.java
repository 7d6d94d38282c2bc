/*
 * Assigns ChaoCoinFrament's pull-to-refresh list and its empty-state image, text and scroll
 * container from the fragment's root view, and clears them on unbind. Each required lookup throws
 * when its id is absent or its view type differs. After unbind the fragment's fields are null.
 */
package com.jalvito.wallet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.wallet.R;

public class ChaoCoinFrament_ViewBinding<T extends ChaoCoinFrament> implements Unbinder {
  protected T target;

  @UiThread
  public ChaoCoinFrament_ViewBinding(T target, View source) {
    this.target = target;

    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; target is nulled only after the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullRefreshList = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;

    this.target = null;
  }
}
