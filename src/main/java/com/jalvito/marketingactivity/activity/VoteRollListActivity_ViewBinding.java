/*
 * Connects four views of a VoteRollListActivity (a pull-to-refresh list, a navigation layout and
 * two texts) to its fields on construction and nulls them on unbind. After that, the binding
 * refuses a second unbind.
 */
package com.jalvito.marketingactivity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.marketingactivity.R;

public class VoteRollListActivity_ViewBinding<T extends VoteRollListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VoteRollListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.list_add_result = Utils.findRequiredViewAsType(source, R.id.list_add_result, "field 'list_add_result'", PullToRefreshListView.class);
    target.lin_navigation = Utils.findRequiredViewAsType(source, R.id.lin_navigation, "field 'lin_navigation'", LinearLayout.class);
    target.text_is_Togoo = Utils.findRequiredViewAsType(source, R.id.text_is_Togoo, "field 'text_is_Togoo'", TextView.class);
    // The field is named in snake case here, so the activity must declare include_title_textView
    // exactly. The quoted string only labels errors.
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is null, any further unbind stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list_add_result = null;
    target.lin_navigation = null;
    target.text_is_Togoo = null;
    target.include_title_textView = null;

    this.target = null;
  }
}
