/*
 * Fills each annotated view field of ManagerShopDataFragment from the inflated layout, and clears
 * those fields again on unbind. The constructor, reached through ButterKnife.bind, looks up each
 * id in the source view and casts the view to the field's type. unbind, called from the fragment's
 * onDestroyView, nulls the same fields and the target, so the fragment holds no views once its
 * view is gone.
 */
package com.jalvito.achievement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.robinhood.ticker.TickerView;
import com.jalvito.achievement.R;
import com.jalvito.tools.widget.NoScrollListView;

public class ManagerShopDataFragment_ViewBinding<T extends ManagerShopDataFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ManagerShopDataFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or its view has a
    // different type. The quoted field name appears in that error.
    target.tvTotalVal = Utils.findRequiredViewAsType(source, R.id.tv_total_val, "field 'tvTotalVal'", TickerView.class);
    target.tvTotalShop = Utils.findRequiredViewAsType(source, R.id.tv_total_shop, "field 'tvTotalShop'", TextView.class);
    target.tvTotalCnt = Utils.findRequiredViewAsType(source, R.id.tv_total_cnt, "field 'tvTotalCnt'", TextView.class);
    target.llTotalVal = Utils.findRequiredViewAsType(source, R.id.ll_total_val, "field 'llTotalVal'", LinearLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tvLastYear = Utils.findRequiredViewAsType(source, R.id.tv_last_year, "field 'tvLastYear'", TextView.class);
    target.tvLastWeek = Utils.findRequiredViewAsType(source, R.id.tv_last_week, "field 'tvLastWeek'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NoScrollListView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
    target.llHorizontalContainer = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_container, "field 'llHorizontalContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here, so the two lists must change together
    // whenever a binding is added or removed.
    target.tvTotalVal = null;
    target.tvTotalShop = null;
    target.tvTotalCnt = null;
    target.llTotalVal = null;
    target.collapsingToolbar = null;
    target.tvLastYear = null;
    target.tvLastWeek = null;
    target.appBar = null;
    target.listView = null;
    target.mainContent = null;
    target.emptyText = null;
    target.empty = null;
    target.llHorizontalContainer = null;

    this.target = null;
  }
}
