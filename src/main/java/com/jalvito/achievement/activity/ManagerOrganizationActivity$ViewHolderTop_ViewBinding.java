/*
 * Binds a TextView and a LinearLayout into a ManagerOrganizationActivity.ViewHolderTop, in the
 * same way as the extra-row binding but with the top-agency ids, and nulls both fields again in
 * unbind.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class ManagerOrganizationActivity$ViewHolderTop_ViewBinding<T extends ManagerOrganizationActivity.ViewHolderTop> implements Unbinder {
  protected T target;

  @UiThread
  public ManagerOrganizationActivity$ViewHolderTop_ViewBinding(T target, View source) {
    // The holder is stored so unbind can reach it; unbind checks it for null to reject a second
    // call.
    this.target = target;

    target.tvTopAgency = Utils.findRequiredViewAsType(source, R.id.tv_top_agency, "field 'tvTopAgency'", TextView.class);
    target.llTopAgency = Utils.findRequiredViewAsType(source, R.id.ll_top_agency, "field 'llTopAgency'", LinearLayout.class);
  }

  @Override @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopAgency = null;
    target.llTopAgency = null;

    this.target = null;
  }
}
