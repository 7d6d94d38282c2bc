/*
 * Attaches the member funds screen's views to a MemberFundsActivity. The constructor fetches five
 * required views from source into the target's fields, among them a ListView and an
 * AutoLoadRefreshLayout. unbind nulls the same five fields and the target.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;

import refresh.AutoLoadRefreshLayout;

public class MemberFundsActivity_ViewBinding<T extends MemberFundsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MemberFundsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    // listView is filled from the view with id PTRLV_memberfunds, so the field and id names
    // differ. That view only has to be a ListView or a subclass.
    target.listView = Utils.findRequiredViewAsType(source, R.id.PTRLV_memberfunds, "field 'listView'", ListView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", Button.class);
    // The view at refreshlayout must be the refresh package's AutoLoadRefreshLayout or a subclass;
    // any other class makes the type check throw.
    target.mRrefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRrefreshLayout'", AutoLoadRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call, since the previous unbind cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.include_title_textView = null;
    target.listView = null;
    target.rightButton = null;
    target.mRrefreshLayout = null;

    this.target = null;
  }
}
