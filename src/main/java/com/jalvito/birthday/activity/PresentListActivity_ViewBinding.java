/*
 * Binds a title TextView, a PullToRefreshListView and the text_bg_null TextView from the source
 * view into a PresentListActivity, and unbind nulls them again. The constructor is annotated to
 * run on the UI thread, and unbind may be called only once.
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

public class PresentListActivity_ViewBinding<T extends PresentListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PresentListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.include_title_textview = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textview'", TextView.class);
    target.list_birthday_result = Utils.findRequiredViewAsType(source, R.id.list_birthday_result, "field 'list_birthday_result'", PullToRefreshListView.class);
    // Like the two lookups above, this one is required: a layout without text_bg_null fails at
    // construction instead of leaving the field null.
    target.text_bg_null = Utils.findRequiredViewAsType(source, R.id.text_bg_null, "field 'text_bg_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.include_title_textview = null;
    target.list_birthday_result = null;
    target.text_bg_null = null;

    this.target = null;
  }
}
