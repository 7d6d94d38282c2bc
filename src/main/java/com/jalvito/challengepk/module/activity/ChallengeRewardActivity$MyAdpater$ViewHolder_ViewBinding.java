/*
 * Binds the single money TextView of an item holder in the reward screen's adapter, and clears it
 * on unbind. The lookup fails with an exception if tv_item_money is missing or is not a TextView.
 * A second unbind throws because the target is already gone.
 */
package com.jalvito.challengepk.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.challengepk.R;

public class ChallengeRewardActivity$MyAdpater$ViewHolder_ViewBinding<T extends ChallengeRewardActivity.MyAdpater.ViewHolder>
        implements Unbinder {
  protected T target;

  @UiThread
  public ChallengeRewardActivity$MyAdpater$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_money, "field 'tvItemMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemMoney = null;

    this.target = null;
  }
}
