/*
 * Fills five view fields of the guide-list activity from its layout: a back button, a title label,
 * a pull-to-refresh list, and an empty-state pair made of a text label and its scroll view. The
 * fields stay set until unbind nulls them; the target reference is the only state this binding
 * holds.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.R;

public class MemberGuideListActivity_ViewBinding<T extends MemberGuideListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MemberGuideListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.PTRLV_memberguide = Utils.findRequiredViewAsType(source, R.id.PTRLV_memberguide, "field 'PTRLV_memberguide'", PullToRefreshListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    // The empty-state view is typed as ScrollView, so the element with this id must be a
    // ScrollView or a subclass, otherwise the lookup throws.
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.include_title_textView = null;
    target.PTRLV_memberguide = null;
    target.emptyText = null;
    target.empty = null;

    this.target = null;
  }
}
