/*
 * Binds ManagerBigListDataFragment's list, empty-text and empty-container fields to views of the
 * given tree by id. unbind() nulls them again and can succeed only once.
 */
package com.jalvito.achievement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;

public class ManagerBigListDataFragment_ViewBinding<T extends ManagerBigListDataFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ManagerBigListDataFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.PTRLVShopDatas = Utils.findRequiredViewAsType(source, R.id.PTRLV_shop_datas, "field 'PTRLVShopDatas'", PullToRefreshListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.PTRLVShopDatas = null;
    target.emptyText = null;
    target.empty = null;

    this.target = null;
  }
}
