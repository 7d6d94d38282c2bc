/*
 * Fills the four views of an OrderSearchActivity list-item holder, one image and three text
 * labels, from the item's view, and clears them in unbind. The bound type is the nested class
 * OrderSearchActivity.OrderSearchAdapter.ViewHolder. No click handling is set up here.
 */
package com.jalvito.ordermanager.module.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.ordermanager.R;

public class OrderSearchActivity$OrderSearchAdapter$ViewHolder_ViewBinding<T extends OrderSearchActivity.OrderSearchAdapter.ViewHolder> implements Unbinder {
	protected T target;

	/**
	 * Throws if the item view lacks any of the four ids or holds a different widget type at one of
	 * them. Every item layout used with this holder must therefore contain all four.
	 */
	@UiThread
	public OrderSearchActivity$OrderSearchAdapter$ViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.iv_orderSearchItem, "field 'iv_orderSearchItem'");
		target.iv_orderSearchItem = Utils.castView(view, R.id.iv_orderSearchItem, "field 'iv_orderSearchItem'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.tv_orderSearchItemProdName, "field 'tv_orderSearchItemProdName'");
		target.tv_orderSearchItemProdName = Utils.castView(view, R.id.tv_orderSearchItemProdName, "field 'tv_orderSearchItemProdName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_orderSearchItemEoMainNum, "field 'tv_orderSearchItemEoMainNum'");
		target.tv_orderSearchItemEoMainNum = Utils.castView(view, R.id.tv_orderSearchItemEoMainNum, "field 'tv_orderSearchItemEoMainNum'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_orderSearchItemUserPhone, "field 'tv_orderSearchItemUserPhone'");
		target.tv_orderSearchItemUserPhone = Utils.castView(view, R.id.tv_orderSearchItemUserPhone, "field 'tv_orderSearchItemUserPhone'", TextView.class);
	}

	/**
	 * Clears the four fields and then the target. A repeated call throws IllegalStateException.
	 */
	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.iv_orderSearchItem = null;
		target.tv_orderSearchItemProdName = null;
		target.tv_orderSearchItemEoMainNum = null;
		target.tv_orderSearchItemUserPhone = null;

		this.target = null;
	}
}
