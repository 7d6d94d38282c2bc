/*
 * Looks up the delivery list screen's nine views by id and stores them on the activity's fields.
 * Unlike the detail and address bindings, it attaches no listeners, so it keeps no view references
 * of its own. unbind() nulls each field and then target, and a second call throws
 * IllegalStateException.
 */
package com.jalvito.ordermanager.module.delivery.activity;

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
import com.jalvito.tools.widget.CustomLinearLayout;

public class DeliveryListActivity_ViewBinding<T extends DeliveryListActivity> implements Unbinder {
  protected T target;

  /**
   * target is not final because no anonymous listener captures it; a missing id or wrong class
   * throws before later fields are assigned.
   */
  @UiThread
  public DeliveryListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    target.orderSearch = Utils.findRequiredViewAsType(source, R.id.order_search, "field 'orderSearch'", TextView.class);
    target.llOrderManagermentSearch = Utils.findRequiredViewAsType(source, R.id.ll_orderManagermentSearch, "field 'llOrderManagermentSearch'", LinearLayout.class);
    // TabLayout and ViewPager come from the Android support libraries and CustomLinearLayout from
    // the tools widget package; each cast accepts that class or a subclass.
    target.tlOrderHeader = Utils.findRequiredViewAsType(source, R.id.tl_order_header, "field 'tlOrderHeader'", TabLayout.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.vpOrderDetail = Utils.findRequiredViewAsType(source, R.id.vp_order_detail, "field 'vpOrderDetail'", ViewPager.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", CustomLinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is non-null only between construction and the first unbind(), so this rejects
    // repeated calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.orderSearch = null;
    target.llOrderManagermentSearch = null;
    target.tlOrderHeader = null;
    target.tvOrderCount = null;
    target.vpOrderDetail = null;
    target.llContainer = null;

    this.target = null;
  }
}
