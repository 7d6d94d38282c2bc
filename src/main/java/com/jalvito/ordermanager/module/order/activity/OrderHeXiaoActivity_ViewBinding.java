/*
 * Connects the fields of an OrderHeXiaoActivity to views found in source with ButterKnife. Clicks
 * from the btn_orderHexiaoComfirm button, the ll_order_custom layout and the tvToScan label go to
 * the activity's onClick(View). The constructor does all lookups and listener setup in one pass.
 * unbind clears the fields, detaches the three listeners and drops the target, after which another
 * unbind throws.
 */
package com.jalvito.ordermanager.module.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.ordermanager.R;
import com.jalvito.tools.widget.NoScrollListView;

public class OrderHeXiaoActivity_ViewBinding<T extends OrderHeXiaoActivity> implements Unbinder {
	/**
	 * Non-null between construction and unbind. unbind checks it to reject a repeated call.
	 */
	protected T target;

	/**
	 * Kept only so that unbind can remove the click listeners. Each handle holds the same view as
	 * the matching target field.
	 */
	private View confirmView;

	private View customView;

	private View scanView;

	/**
	 * Runs on the UI thread. An id missing from source, or bound to a view of another type, aborts
	 * construction with an exception whose text quotes the field name given here. Fields set
	 * before the failure stay assigned.
	 */
	@UiThread
	public OrderHeXiaoActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.include_back_button, "field 'includeBackButton'");
		target.includeBackButton = Utils.castView(view, R.id.include_back_button, "field 'includeBackButton'", Button.class);
		view = Utils.findRequiredView(source, R.id.include_title_textView, "field 'include_title_textView'");
		target.include_title_textView = Utils.castView(view, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
		// lv_comm_detail is cast to the project's NoScrollListView, so the layout must declare
		// that widget type at this id; a plain ListView would fail the cast.
		view = Utils.findRequiredView(source, R.id.lv_comm_detail, "field 'lv_comm_detail'");
		target.lv_comm_detail = Utils.castView(view, R.id.lv_comm_detail, "field 'lv_comm_detail'", NoScrollListView.class);
		view = Utils.findRequiredView(source, R.id.tv_orderHexiaoMan, "field 'tv_orderHexiaoMan'");
		target.tv_orderHexiaoMan = Utils.castView(view, R.id.tv_orderHexiaoMan, "field 'tv_orderHexiaoMan'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_order_custom, "field 'tv_order_custom'");
		target.tv_order_custom = Utils.castView(view, R.id.tv_order_custom, "field 'tv_order_custom'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_order_number, "field 'tv_order_number'");
		target.tv_order_number = Utils.castView(view, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_order_totalNum, "field 'tv_order_totalNum'");
		target.tv_order_totalNum = Utils.castView(view, R.id.tv_order_totalNum, "field 'tv_order_totalNum'", TextView.class);
		// et_orderHexiaoNUM must be an EditText in the layout. A plain TextView at this id fails
		// the cast.
		view = Utils.findRequiredView(source, R.id.et_orderHexiaoNUM, "field 'et_orderHexiaoNUM'");
		target.et_orderHexiaoNUM = Utils.castView(view, R.id.et_orderHexiaoNUM, "field 'et_orderHexiaoNUM'", EditText.class);
		view = Utils.findRequiredView(source, R.id.btn_orderHexiaoComfirm, "field 'btn_orderHexiaoComfirm' and method 'onClick'");
		target.btn_orderHexiaoComfirm = Utils.castView(view, R.id.btn_orderHexiaoComfirm, "field 'btn_orderHexiaoComfirm'", Button.class);
		confirmView = view;
		// Debounced, so a rapid second tap on confirm is dropped. The listener passes on the
		// clicked view, which lets onClick tell this button apart from the other two click
		// sources.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_orderHexiaoTag, "field 'll_orderHexiaoTag'");
		target.ll_orderHexiaoTag = Utils.castView(view, R.id.ll_orderHexiaoTag, "field 'll_orderHexiaoTag'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.ll_order_total, "field 'll_order_total'");
		target.ll_order_total = Utils.castView(view, R.id.ll_order_total, "field 'll_order_total'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.ll_order_number, "field 'll_order_number'");
		target.ll_order_number = Utils.castView(view, R.id.ll_order_number, "field 'll_order_number'", LinearLayout.class);
		// ivOrderCustom is bound without a listener. The click for this area is attached to
		// ll_order_custom just below.
		view = Utils.findRequiredView(source, R.id.iv_order_custom, "field 'ivOrderCustom'");
		target.ivOrderCustom = Utils.castView(view, R.id.iv_order_custom, "field 'ivOrderCustom'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ll_order_custom, "field 'llOrderCustom' and method 'onClick'");
		target.llOrderCustom = Utils.castView(view, R.id.ll_order_custom, "field 'llOrderCustom'", LinearLayout.class);
		customView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_to_scan, "field 'tvToScan' and method 'onClick'");
		target.tvToScan = Utils.castView(view, R.id.tv_to_scan, "field 'tvToScan'", TextView.class);
		scanView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.includeBackButton = null;
		target.include_title_textView = null;
		target.lv_comm_detail = null;
		target.tv_orderHexiaoMan = null;
		target.tv_order_custom = null;
		target.tv_order_number = null;
		target.tv_order_totalNum = null;
		target.et_orderHexiaoNUM = null;
		target.btn_orderHexiaoComfirm = null;
		target.ll_orderHexiaoTag = null;
		target.ll_order_total = null;
		target.ll_order_number = null;
		target.ivOrderCustom = null;
		target.llOrderCustom = null;
		target.tvToScan = null;

		// Detaching the listeners releases the anonymous classes that capture target, so the views
		// no longer reference the activity.
		confirmView.setOnClickListener(null);
		confirmView = null;
		customView.setOnClickListener(null);
		customView = null;
		scanView.setOnClickListener(null);
		scanView = null;

		this.target = null;
	}
}
