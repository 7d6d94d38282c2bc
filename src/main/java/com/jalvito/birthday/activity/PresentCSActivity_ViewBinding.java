/*
 * Connects the title TextView and the PullToRefreshListView of a PresentCSActivity to its fields
 * when built with the activity and its root view, and nulls both in unbind. Other list screens in
 * this package bind the same two ids.
 */
package com.jalvito.birthday.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.birthday.R;

public class PresentCSActivity_ViewBinding<T extends PresentCSActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PresentCSActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.include_title_textview = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textview'", TextView.class);
    target.list_birthday_result = Utils.findRequiredViewAsType(source, R.id.list_birthday_result, "field 'list_birthday_result'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.include_title_textview = null;
    target.list_birthday_result = null;

    this.target = null;
  }
}
