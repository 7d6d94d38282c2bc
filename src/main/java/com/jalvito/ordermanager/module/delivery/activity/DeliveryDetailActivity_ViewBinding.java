/*
 * Connects the delivery detail screen's views to fields on the activity: over thirty lookups by
 * id, three of which also get a debounced click listener. Every listener forwards the clicked view
 * to the one target.onClick, so the write-remark text, the confirm text and the order picture
 * share a single handler. The three clickable views are also held in private fields, because
 * unbind() nulls target's fields first and then needs these references to remove the listeners.
 * After unbind() clears target the object cannot be reused; calling it again throws.
 */
package com.jalvito.ordermanager.module.delivery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.ordermanager.R;
import com.jalvito.tools.widget.NoScrollListView;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

/**
 * T lets this binding serve the activity or any subclass; target stays set from the constructor
 * until unbind().
 */
public class DeliveryDetailActivity_ViewBinding<T extends DeliveryDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three is set once in the constructor, right after its lookup, and cleared in
   * unbind() after its listener is removed.
   */
  private View viewTvWriteRemark;

  private View viewTvDeliveryComfirm;

  private View viewCivOrderPic;

  /**
   * Must run on the main thread, as the annotation declares.
   */
  @UiThread
  public DeliveryDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups run top to bottom; the first missing id or wrong-typed view throws, leaving the
    // fields before it assigned, the rest null, and no listener below it attached.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    // NoScrollListView and CircleImageView come from the tools widget package; the cast accepts
    // those classes or their subclasses, so the layout must declare one of them.
    target.lvDeliveryDetail = Utils.findRequiredViewAsType(source, R.id.lv_delivery_detail, "field 'lvDeliveryDetail'", NoScrollListView.class);
    target.tvOrderTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_order_totalNum, "field 'tvOrderTotalNum'", TextView.class);
    target.tvDeliveryCustomRemark = Utils.findRequiredViewAsType(source, R.id.tv_delivery_custom_remark, "field 'tvDeliveryCustomRemark'", TextView.class);
    target.tvDeliveryWay = Utils.findRequiredViewAsType(source, R.id.tv_delivery_way, "field 'tvDeliveryWay'", TextView.class);
    target.tvDeliveryContact = Utils.findRequiredViewAsType(source, R.id.tv_delivery_contact, "field 'tvDeliveryContact'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.tvExpressNumber = Utils.findRequiredViewAsType(source, R.id.tv_express_number, "field 'tvExpressNumber'", TextView.class);
    target.tvExpressWeight = Utils.findRequiredViewAsType(source, R.id.tv_express_weight, "field 'tvExpressWeight'", TextView.class);
    target.tvExpressFee = Utils.findRequiredViewAsType(source, R.id.tv_express_fee, "field 'tvExpressFee'", TextView.class);
    target.llExpressInfo = Utils.findRequiredViewAsType(source, R.id.ll_express_info, "field 'llExpressInfo'", LinearLayout.class);
    // findRequiredView without a class leaves this field a plain View, so no type is checked, only
    // presence.
    target.viewDividerExpress = Utils.findRequiredView(source, R.id.view_divider_express, "field 'viewDividerExpress'");
    target.tvDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.tv_delivery_status, "field 'tvDeliveryStatus'", TextView.class);
    target.llDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.ll_delivery_status, "field 'llDeliveryStatus'", LinearLayout.class);
    target.tvDeliverySourceOrder = Utils.findRequiredViewAsType(source, R.id.tv_delivery_source_order, "field 'tvDeliverySourceOrder'", TextView.class);
    target.tvDeliveryNumber = Utils.findRequiredViewAsType(source, R.id.tv_delivery_number, "field 'tvDeliveryNumber'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.llDeliveryTime = Utils.findRequiredViewAsType(source, R.id.ll_delivery_time, "field 'llDeliveryTime'", LinearLayout.class);
    target.tvReceiverTime = Utils.findRequiredViewAsType(source, R.id.tv_receiver_time, "field 'tvReceiverTime'", TextView.class);
    target.llReceiverTime = Utils.findRequiredViewAsType(source, R.id.ll_receiver_time, "field 'llReceiverTime'", LinearLayout.class);
    target.tvDeliveryRemark = Utils.findRequiredViewAsType(source, R.id.tv_delivery_remark, "field 'tvDeliveryRemark'", TextView.class);
    // The description names both the field and onClick, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_write_remark, "field 'tvWriteRemark' and method 'onClick'");
    target.tvWriteRemark = Utils.castView(view, R.id.tv_write_remark, "field 'tvWriteRemark'", TextView.class);
    viewTvWriteRemark = view;
    // ButterKnife's debouncing uses one flag for all such listeners, so a tap here also swallows a
    // tap on another debounced view made before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivery_comfirm, "field 'tvDeliveryComfirm' and method 'onClick'");
    target.tvDeliveryComfirm = Utils.castView(view, R.id.tv_delivery_comfirm, "field 'tvDeliveryComfirm'", TextView.class);
    viewTvDeliveryComfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_order_pic, "field 'civOrderPic' and method 'onClick'");
    target.civOrderPic = Utils.castView(view, R.id.civ_order_pic, "field 'civOrderPic'", CircleImageView.class);
    viewCivOrderPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvOrderCustmername = Utils.findRequiredViewAsType(source, R.id.tv_order_custmername, "field 'tvOrderCustmername'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScrollView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind() before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field assigned in the constructor is nulled here one for one; a field added to the
    // constructor needs a matching line here, or the activity keeps that view after unbind().
    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.lvDeliveryDetail = null;
    target.tvOrderTotalNum = null;
    target.tvDeliveryCustomRemark = null;
    target.tvDeliveryWay = null;
    target.tvDeliveryContact = null;
    target.tvContactNumber = null;
    target.tvDeliveryAddress = null;
    target.tvExpressName = null;
    target.tvExpressNumber = null;
    target.tvExpressWeight = null;
    target.tvExpressFee = null;
    target.llExpressInfo = null;
    target.viewDividerExpress = null;
    target.tvDeliveryStatus = null;
    target.llDeliveryStatus = null;
    target.tvDeliverySourceOrder = null;
    target.tvDeliveryNumber = null;
    target.tvOrderCreateTime = null;
    target.tvDeliveryTime = null;
    target.llDeliveryTime = null;
    target.tvReceiverTime = null;
    target.llReceiverTime = null;
    target.tvDeliveryRemark = null;
    target.tvWriteRemark = null;
    target.tvDeliveryComfirm = null;
    target.civOrderPic = null;
    target.tvOrderCustmername = null;
    target.tvOrderStatus = null;
    target.fl = null;
    target.sc = null;

    // Listeners are removed through the private references because target.tvWriteRemark and the
    // others are already null at this point.
    viewTvWriteRemark.setOnClickListener(null);
    viewTvWriteRemark = null;
    viewTvDeliveryComfirm.setOnClickListener(null);
    viewTvDeliveryComfirm = null;
    viewCivOrderPic.setOnClickListener(null);
    viewCivOrderPic = null;

    // Clearing target last marks the binding as spent, which the check at the top relies on.
    this.target = null;
  }
}
