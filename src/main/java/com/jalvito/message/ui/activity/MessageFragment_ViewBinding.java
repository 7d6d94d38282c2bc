/*
 * Assigns MessageFragment's list_message_frmt from the inflated fragment layout and clears it in
 * unbind(), which the fragment calls from onDestroyView. A missing id throws in the constructor,
 * and a second unbind() throws IllegalStateException.
 */
package com.jalvito.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.message.R;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MessageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.list_message_frmt = Utils.findRequiredViewAsType(source, R.id.list_message_frmt, "field 'list_message_frmt'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once this is null, MessageFragment.showContent skips its visibility updates.
    target.list_message_frmt = null;

    this.target = null;
  }
}
