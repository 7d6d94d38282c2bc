/*
 * Assigns nine view fields of an OrderListActivity from source, including a support TabLayout, a
 * ViewPager and the project's CustomLinearLayout container, and clears them again in unbind. No
 * click handlers are attached here, so there is no listener state to release.
 */
package com.jalvito.ordermanager.module.order.activity;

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

public class OrderListActivity_ViewBinding<T extends OrderListActivity> implements Unbinder {
	/**
	 * unbind clears this. A null value means the bindings are gone, and a further unbind throws.
	 */
	protected T target;

	/**
	 * Each findRequiredView throws if source does not contain the id, and each castView throws if
	 * the view is not the listed class. For example, tl_order_header must be a support-library
	 * TabLayout and vp_order_detail a support ViewPager.
	 */
	@UiThread
	public OrderListActivity_ViewBinding(T target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.include_back_button, "field 'includeBackButton'");
		target.includeBackButton = Utils.castView(view, R.id.include_back_button, "field 'includeBackButton'", Button.class);
		view = Utils.findRequiredView(source, R.id.include_title_textView, "field 'includeTitleTextView'");
		target.includeTitleTextView = Utils.castView(view, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
		view = Utils.findRequiredView(source, R.id.include_title_imageview, "field 'includeTitleImageview'");
		target.includeTitleImageview = Utils.castView(view, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.order_search, "field 'orderSearch'");
		target.orderSearch = Utils.castView(view, R.id.order_search, "field 'orderSearch'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_orderManagermentSearch, "field 'llOrderManagermentSearch'");
		target.llOrderManagermentSearch = Utils.castView(view, R.id.ll_orderManagermentSearch, "field 'llOrderManagermentSearch'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.tl_order_header, "field 'tlOrderHeader'");
		target.tlOrderHeader = Utils.castView(view, R.id.tl_order_header, "field 'tlOrderHeader'", TabLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'");
		target.tvOrderCount = Utils.castView(view, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
		view = Utils.findRequiredView(source, R.id.vp_order_detail, "field 'vpOrderDetail'");
		target.vpOrderDetail = Utils.castView(view, R.id.vp_order_detail, "field 'vpOrderDetail'", ViewPager.class);
		view = Utils.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
		target.llContainer = Utils.castView(view, R.id.ll_container, "field 'llContainer'", CustomLinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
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
