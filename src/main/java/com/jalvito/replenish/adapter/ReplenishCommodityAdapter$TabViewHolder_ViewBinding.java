/*
 * Binds the header row holder's six column labels and its inner container from the inflated header
 * view, and nulls them on unbind. The adapter reads the container's layout params right after
 * construction, so every view must be present when this constructor runs, or the lookup throws.
 */
package com.jalvito.replenish.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.replenish.R;

public class ReplenishCommodityAdapter$TabViewHolder_ViewBinding<T extends ReplenishCommodityAdapter.TabViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReplenishCommodityAdapter$TabViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_tab_yanse = Utils.findRequiredViewAsType(source, R.id.tv_tab_yanse, "field 'tv_tab_yanse'", TextView.class);
    target.tv_tab_xianzhi = Utils.findRequiredViewAsType(source, R.id.tv_tab_xianzhi, "field 'tv_tab_xianzhi'", TextView.class);
    target.tv_tab_chima = Utils.findRequiredViewAsType(source, R.id.tv_tab_chima, "field 'tv_tab_chima'", TextView.class);
    target.tv_tab_beihuo = Utils.findRequiredViewAsType(source, R.id.tv_tab_beihuo, "field 'tv_tab_beihuo'", TextView.class);
    target.tv_tab_gongsikc = Utils.findRequiredViewAsType(source, R.id.tv_tab_gongsikc, "field 'tv_tab_gongsikc'", TextView.class);
    target.tv_item_cv_dinggoutext = Utils.findRequiredViewAsType(source, R.id.tv_item_cv_dinggoutext, "field 'tv_item_cv_dinggoutext'", TextView.class);
    // The container is bound with the labels because the adapter rewrites its layout weight
    // immediately after creating the holder.
    target.ll_tabcontainer = Utils.findRequiredViewAsType(source, R.id.ll_tabcontainer, "field 'll_tabcontainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, and the call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_tab_yanse = null;
    target.tv_tab_xianzhi = null;
    target.tv_tab_chima = null;
    target.tv_tab_beihuo = null;
    target.tv_tab_gongsikc = null;
    target.tv_item_cv_dinggoutext = null;
    target.ll_tabcontainer = null;

    this.target = null;
  }
}
