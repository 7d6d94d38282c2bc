/*
 * Binds the CommodityClassAtc views and sends clicks on btn_in_the_warehouse to the activity's
 * onClick(View). That view alone is also kept here so unbind can remove its listener; the other
 * four are just stored on the activity.
 */
package com.jalvito.commoditymanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;
import com.jalvito.tools.widget.NoScrollListView;

public class CommodityClassAtc_ViewBinding<T extends CommodityClassAtc> implements Unbinder {
  protected T target;

  private View btnInTheWarehouse;

  @UiThread
  public CommodityClassAtc_ViewBinding(final T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", NoScrollListView.class);
    target.red_line = Utils.findRequiredViewAsType(source, R.id.red_line, "field 'red_line'", LinearLayout.class);
    View view;
    // The view is fetched untyped so the same reference can take the listener, then cast to
    // TextView for the activity field.
    view = Utils.findRequiredView(source, R.id.btn_in_the_warehouse, "field 'btn_in_the_warehouse' and method 'onClick'");
    target.btn_in_the_warehouse = Utils.castView(view, R.id.btn_in_the_warehouse, "field 'btn_in_the_warehouse'", TextView.class);
    btnInTheWarehouse = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btn_shelves = Utils.findRequiredViewAsType(source, R.id.btn_shelves, "field 'btn_shelves'", TextView.class);
    target.title_right_img = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'title_right_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.red_line = null;
    target.btn_in_the_warehouse = null;
    target.btn_shelves = null;
    target.title_right_img = null;

    // Removing the listener releases the reference to target that the view holds through the
    // anonymous class.
    btnInTheWarehouse.setOnClickListener(null);
    btnInTheWarehouse = null;

    this.target = null;
  }
}
