/*
 * Generated view binding for ProductAnalyzeFragment. The constructor looks up each required view
 * in the inflated source and stores it in the fragment's fields. It also routes clicks on the
 * three summary layouts to the fragment's single onClick. unbind clears those fields and
 * listeners, and may be called only once per binding.
 */
package com.jalvito.achievement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;
import com.jalvito.tools.widget.CustomExpandableListView;
import com.jalvito.tools.widget.NoScrollListView;

public class ProductAnalyzeFragment_ViewBinding<T extends ProductAnalyzeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  protected T target;

  /**
   * The click-target layouts are held here, separately from the fragment's fields, so unbind can
   * remove their listeners after the fragment's references are cleared.
   */
  private View llSaleCntView;

  private View llSaleValView;

  private View llStorageCntView;

  /**
   * Must run on the UI thread with the inflated layout as source. Any missing id or wrong view
   * type throws at once, naming the field, instead of leaving a null field.
   */
  @UiThread
  public ProductAnalyzeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each of the three clickable layouts: it holds the looked-up view while it is
    // cast, stored and given a listener.
    View view;
    target.elvMenandwomenClothes = Utils.findRequiredViewAsType(source, R.id.elv_menandwomen_clothes, "field 'elvMenandwomenClothes'", CustomExpandableListView.class);
    target.elvSeasonClothes = Utils.findRequiredViewAsType(source, R.id.elv_season_clothes, "field 'elvSeasonClothes'", CustomExpandableListView.class);
    target.elvBand = Utils.findRequiredViewAsType(source, R.id.elv_band, "field 'elvBand'", CustomExpandableListView.class);
    target.lvCategory = Utils.findRequiredViewAsType(source, R.id.lv_category, "field 'lvCategory'", NoScrollListView.class);
    target.slAnalyze = Utils.findRequiredViewAsType(source, R.id.sl_analyze, "field 'slAnalyze'", ScrollView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
    target.tvSalesVal = Utils.findRequiredViewAsType(source, R.id.tv_sales_val, "field 'tvSalesVal'", TextView.class);
    // Looked up as a plain View first because the same object is needed both for the typed field
    // and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.ll_sale_cnt, "field 'llSaleCnt' and method 'onClick'");
    target.llSaleCnt = Utils.castView(view, R.id.ll_sale_cnt, "field 'llSaleCnt'", LinearLayout.class);
    llSaleCntView = view;
    // All three layouts call the same target.onClick with the clicked view, so onClick has to tell
    // them apart by the view it gets. The debouncing listener filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSalesCnt = Utils.findRequiredViewAsType(source, R.id.tv_sales_cnt, "field 'tvSalesCnt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sale_val, "field 'llSaleVal' and method 'onClick'");
    target.llSaleVal = Utils.castView(view, R.id.ll_sale_val, "field 'llSaleVal'", LinearLayout.class);
    llSaleValView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStockVal = Utils.findRequiredViewAsType(source, R.id.tv_stock_val, "field 'tvStockVal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_storage_cnt, "field 'llStorageCnt' and method 'onClick'");
    target.llStorageCnt = Utils.castView(view, R.id.ll_storage_cnt, "field 'llStorageCnt'", LinearLayout.class);
    llStorageCntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  /**
   * Clears every field the constructor set, so the fragment keeps no views after its view is gone.
   * A second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.elvMenandwomenClothes = null;
    target.elvSeasonClothes = null;
    target.elvBand = null;
    target.lvCategory = null;
    target.slAnalyze = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;
    target.tvSalesVal = null;
    target.llSaleCnt = null;
    target.tvSalesCnt = null;
    target.llSaleVal = null;
    target.tvStockVal = null;
    target.llStorageCnt = null;
    target.view = null;

    // Listeners are removed before the held references are dropped; otherwise the layouts would
    // still call onClick on a fragment whose views are unbound.
    llSaleCntView.setOnClickListener(null);
    llSaleCntView = null;
    llSaleValView.setOnClickListener(null);
    llSaleValView = null;
    llStorageCntView.setOnClickListener(null);
    llStorageCntView = null;

    // Nulling target is what marks this binding as cleared for the check above.
    this.target = null;
  }
}
