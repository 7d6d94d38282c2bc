/*
 * Binds the single icon ImageView of a reward adapter item's holder from that item's View, and
 * nulls it again on unbind. The lookup fails with an exception if item_icon is missing or is not
 * an ImageView. unbind throws if called after the binding was already cleared.
 */
package com.jalvito.challengepk.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.challengepk.R;

public class ChallengeDetailActivity$RewardAdapter$ViewHolder_ViewBinding<T extends ChallengeDetailActivity.RewardAdapter.ViewHolder>
        implements Unbinder {
  protected T target;

  @UiThread
  public ChallengeDetailActivity$RewardAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_icon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'item_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_icon = null;

    this.target = null;
  }
}
