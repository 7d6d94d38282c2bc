/*
 * ButterKnife binding for RefundListActivity. Its constructor looks up the title bar, search row,
 * tab header, count text and view pager by id and stores them in the activity's fields. No
 * listeners are attached here, so unbind only sets each field back to null and drops the target. A
 * second unbind throws IllegalStateException, because target is already null by then.
 */
package com.jalvito.ordermanager.module.refund.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.ordermanager.R;

public class RefundListActivity_ViewBinding<T extends RefundListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RefundListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type; for example, the pager must be a ViewPager.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    target.orderSearch = Utils.findRequiredViewAsType(source, R.id.order_search, "field 'orderSearch'", TextView.class);
    target.llOrderManagermentSearch = Utils.findRequiredViewAsType(source, R.id.ll_orderManagermentSearch, "field 'llOrderManagermentSearch'", LinearLayout.class);
    target.tlOrderHeader = Utils.findRequiredViewAsType(source, R.id.tl_order_header, "field 'tlOrderHeader'", TabLayout.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.vpOrderDetail = Utils.findRequiredViewAsType(source, R.id.vp_order_detail, "field 'vpOrderDetail'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.orderSearch = null;
    target.llOrderManagermentSearch = null;
    target.tlOrderHeader = null;
    target.tvOrderCount = null;
    target.vpOrderDetail = null;

    // Dropping the target last marks this binding as used up.
    this.target = null;
  }
}
