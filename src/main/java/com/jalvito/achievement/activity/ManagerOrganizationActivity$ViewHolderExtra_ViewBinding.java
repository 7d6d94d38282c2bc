/*
 * Binds the two views of an extra-agency row, a TextView and its LinearLayout, into a
 * ManagerOrganizationActivity.ViewHolderExtra and clears them again in unbind.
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

public class ManagerOrganizationActivity$ViewHolderExtra_ViewBinding<T extends ManagerOrganizationActivity.ViewHolderExtra> implements Unbinder {
  protected T target;

  @UiThread
  public ManagerOrganizationActivity$ViewHolderExtra_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a mismatched class throws with the quoted field
    // name.
    target.tvExtraAgency = Utils.findRequiredViewAsType(source, R.id.tv_extra_agency, "field 'tvExtraAgency'", TextView.class);
    target.llExtraAgency = Utils.findRequiredViewAsType(source, R.id.ll_extra_agency, "field 'llExtraAgency'", LinearLayout.class);
  }

  @Override @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvExtraAgency = null;
    target.llExtraAgency = null;

    // Dropping target makes a repeated unbind throw IllegalStateException.
    this.target = null;
  }
}
