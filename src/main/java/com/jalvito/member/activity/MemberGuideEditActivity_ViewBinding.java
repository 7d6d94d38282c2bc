/*
 * Connects an activity's title label, right-hand text button, pull-to-refresh list and two guide
 * text labels to fields on that activity, all found under one source view. unbind reverses this by
 * nulling the same five fields and dropping the target, and it may run only once per binding.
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

public class MemberGuideEditActivity_ViewBinding<T extends MemberGuideEditActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MemberGuideEditActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source, so a layout lacking any of these ids fails during construction.
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", TextView.class);
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
    target.guideText = Utils.findRequiredViewAsType(source, R.id.guide_text, "field 'guideText'", TextView.class);
    target.tv_guide_tag = Utils.findRequiredViewAsType(source, R.id.tv_guide_tag, "field 'tv_guide_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeTitleTextView = null;
    target.rightButton = null;
    target.pullRefreshList = null;
    target.guideText = null;
    target.tv_guide_tag = null;

    this.target = null;
  }
}
