/*
 * Connects three views of a DataBdayActivity to its fields: the title text, a
 * PullToRefreshListView from the pull-to-refresh library, and an ImageView. unbind releases them.
 * Binding happens once in the constructor, and unbind may follow only once.
 */
package com.jalvito.birthday.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.birthday.R;

public class DataBdayActivity_ViewBinding<T extends DataBdayActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DataBdayActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.include_title_textview = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textview'", TextView.class);
    // The list must be a PullToRefreshListView, not a plain ListView, or the typed lookup throws.
    target.list_birthday_result = Utils.findRequiredViewAsType(source, R.id.list_birthday_result, "field 'list_birthday_result'", PullToRefreshListView.class);
    target.img_data_bg = Utils.findRequiredViewAsType(source, R.id.img_data_bg, "field 'img_data_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.include_title_textview = null;
    target.list_birthday_result = null;
    target.img_data_bg = null;

    this.target = null;
  }
}
