/*
 * Binds five views of a SearchActivity to its fields: the title, the result list, a LinearLayout,
 * an EditText and the text_bg_null TextView. unbind sets all five back to null before dropping the
 * activity. Each binding object serves a single bind-and-unbind cycle.
 */
package com.jalvito.birthday.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.birthday.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.include_title_textview = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textview'", TextView.class);
    target.list_birthday_result = Utils.findRequiredViewAsType(source, R.id.list_birthday_result, "field 'list_birthday_result'", PullToRefreshListView.class);
    target.lin_search = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'lin_search'", LinearLayout.class);
    // Here edit_add_search must be an EditText, while BirthdayReceiveActivity's binding accepts
    // any TextView at the same id, so this screen's layout is held to the stricter type.
    target.edit_add_search = Utils.findRequiredViewAsType(source, R.id.edit_add_search, "field 'edit_add_search'", EditText.class);
    target.text_bg_null = Utils.findRequiredViewAsType(source, R.id.text_bg_null, "field 'text_bg_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when unbind has already run, since the first run nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.include_title_textview = null;
    target.list_birthday_result = null;
    target.lin_search = null;
    target.edit_add_search = null;
    target.text_bg_null = null;

    // Dropping the target lets the activity be collected even if this binding object stays
    // referenced.
    this.target = null;
  }
}
