/*
 * Assigns six views of a CheckStoreHistoryDetialActivity by looking each up by id under the source
 * view: a pull-to-refresh list, an input row with its edit text and send button, and an
 * empty-state label. The constructor fills the fields in order. Unbind resets them to null along
 * with the held target, so the activity keeps no view references afterwards.
 */
package com.jalvito.checkstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.checkstore.R;

public class CheckStoreHistoryDetialActivity_ViewBinding<T extends CheckStoreHistoryDetialActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CheckStoreHistoryDetialActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view has another type, and any fields set before it stay set.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'title_tv'", TextView.class);
    target.pTR_listView = Utils.findRequiredViewAsType(source, R.id.activity_history_detial_pull_refresh_list, "field 'pTR_listView'", PullToRefreshListView.class);
    target.input_ll = Utils.findRequiredViewAsType(source, R.id.activity_history_detial_input, "field 'input_ll'", LinearLayout.class);
    target.content_et = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'content_et'", EditText.class);
    target.send_comment_btn = Utils.findRequiredViewAsType(source, R.id.input_send, "field 'send_comment_btn'", Button.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_tv = null;
    target.pTR_listView = null;
    target.input_ll = null;
    target.content_et = null;
    target.send_comment_btn = null;
    target.tvEmpty = null;

    this.target = null;
  }
}
