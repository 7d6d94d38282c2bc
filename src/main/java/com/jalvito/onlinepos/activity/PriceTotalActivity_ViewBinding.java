/*
 * Binds nine views of a PriceTotalActivity layout into the activity's fields: a title bar plus
 * total, guide-price and price text and a RecyclerView. unbind clears the same fields. The
 * activity can rely on these fields only between construction of this object and unbind; after
 * that they are null.
 */
package com.jalvito.onlinepos.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.onlinepos.R;

public class PriceTotalActivity_ViewBinding<T extends PriceTotalActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PriceTotalActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order; if any id is missing, the exception aborts the constructor and
    // every later field stays unset.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", Button.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // lvDescribe is cast to RecyclerView, so the view at lv_describe must be a RecyclerView or the
    // cast fails with IllegalStateException.
    target.lvDescribe = Utils.findRequiredViewAsType(source, R.id.lv_describe, "field 'lvDescribe'", RecyclerView.class);
    target.tvGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_guide_price, "field 'tvGuidePrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and a repeat call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.rightButton = null;
    target.rlTitle = null;
    target.tvTotal = null;
    target.lvDescribe = null;
    target.tvGuidePrice = null;
    target.tvPrice = null;

    this.target = null;
  }
}
