/*
 * Attaches the title label and the pull-to-refresh list of the productions activity, looked up by
 * id in the source view, and detaches both on unbind.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.R;

public class MemberProductionsActivity_ViewBinding<T extends MemberProductionsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MemberProductionsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once, so a binding cannot be reused after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeTitleTextView = null;
    target.pullRefreshList = null;

    // From here on this binding no longer references the activity.
    this.target = null;
  }
}
