/*
 * Binds three TextViews found under the source view to a MemberFundsActivity.MyAdapter.ViewHolder.
 * unbind nulls those fields and the target, so a second unbind on the same instance throws
 * IllegalStateException.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;

public class MemberFundsActivity$MyAdapter$ViewHolder_ViewBinding<T extends MemberFundsActivity.MyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MemberFundsActivity$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // source must contain all three ids as TextViews. The first one that is missing or mistyped
    // throws, and the holder's later fields stay unset.
    target.tv_staffName = Utils.findRequiredViewAsType(source, R.id.tv_staffName, "field 'tv_staffName'", TextView.class);
    target.tv_staffAppTime = Utils.findRequiredViewAsType(source, R.id.tv_staffAppTime, "field 'tv_staffAppTime'", TextView.class);
    target.tv_staffAppStatus = Utils.findRequiredViewAsType(source, R.id.tv_staffAppStatus, "field 'tv_staffAppStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_staffName = null;
    target.tv_staffAppTime = null;
    target.tv_staffAppStatus = null;

    this.target = null;
  }
}
