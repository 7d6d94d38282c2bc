/*
 * Wires the nine view fields of SelectedMemberDialog from its inflated layout and releases them,
 * following ButterKnife's Unbinder contract. The constructor must run after the dialog's content
 * view is set, since it searches source for each id. unbind reverses that step and may run only
 * once.
 */
package com.jalvito.commonreslib.sendtomember.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.commonreslib.R;

public class SelectedMemberDialog_ViewBinding<T extends SelectedMemberDialog> implements Unbinder {
  protected T target;

  @UiThread
  public SelectedMemberDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message when the id is absent or the
    // view has another type, so a layout change surfaces at bind time rather than as a later null.
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", TextView.class);
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
    target.ll_all_check = Utils.findRequiredViewAsType(source, R.id.ll_all_check, "field 'll_all_check'", LinearLayout.class);
    target.tv_allcheck = Utils.findRequiredViewAsType(source, R.id.tv_allcheck, "field 'tv_allcheck'", TextView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; throwing here makes a double unbind visible instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.includeTitleTextView = null;
    target.rightButton = null;
    target.pullRefreshList = null;
    target.ll_all_check = null;
    target.tv_allcheck = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;

    this.target = null;
  }
}
