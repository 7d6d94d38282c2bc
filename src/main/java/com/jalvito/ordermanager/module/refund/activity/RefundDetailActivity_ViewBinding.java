/*
 * ButterKnife binding for RefundDetailActivity. Its constructor looks up the title bar, refund and
 * order text fields, layouts and image by id, and stores each one in the activity's fields. It
 * also attaches click listeners to three views, the write-remark text, the receive-confirm text
 * and the order picture, all of which forward to the activity's onClick. unbind clears every
 * field, removes those three listeners and drops the target, and a second call throws.
 */
package com.jalvito.ordermanager.module.refund.activity;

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

public class RefundDetailActivity_ViewBinding<T extends RefundDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clickable views so unbind can remove the listeners set in the
   * constructor.
   */
  private View refundWriteRemarkView;

  private View receiveConfirmView;

  private View civOrderPicView;

  @UiThread
  public RefundDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field when the id is missing or the view
    // has another type.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    target.lvDeliveryDetail = Utils.findRequiredViewAsType(source, R.id.lv_delivery_detail, "field 'lvDeliveryDetail'", NoScrollListView.class);
    target.tvOrderTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_order_totalNum, "field 'tvOrderTotalNum'", TextView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.tvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tvRefundNumber'", TextView.class);
    target.tvTvRefundAddress = Utils.findRequiredViewAsType(source, R.id.tv_tv_refund_address, "field 'tvTvRefundAddress'", TextView.class);
    target.tvRefundCustomMark = Utils.findRequiredViewAsType(source, R.id.tv_refund_custom_mark, "field 'tvRefundCustomMark'", TextView.class);
    target.llExpressInfo = Utils.findRequiredViewAsType(source, R.id.ll_express_info, "field 'llExpressInfo'", LinearLayout.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    target.tvRefundMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_money_number, "field 'tvRefundMoneyNumber'", TextView.class);
    target.tvRefundSourceOrder = Utils.findRequiredViewAsType(source, R.id.tv_refund_source_order, "field 'tvRefundSourceOrder'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundRemark = Utils.findRequiredViewAsType(source, R.id.tv_refund_remark, "field 'tvRefundRemark'", TextView.class);
    View view;
    // The view is found as a plain View first, so the same reference can be cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_refund_write_remark, "field 'tvRefundWriteRemark' and method 'onClick'");
    target.tvRefundWriteRemark = Utils.castView(view, R.id.tv_refund_write_remark, "field 'tvRefundWriteRemark'", TextView.class);
    refundWriteRemarkView = view;
    // The debouncing listener filters rapid repeated clicks. All three clickable views call the
    // same target.onClick, which must tell them apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The receive-confirm view gets the same pattern: a typed field, a kept reference and a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_receive_comfirm, "field 'tvReceiveComfirm' and method 'onClick'");
    target.tvReceiveComfirm = Utils.castView(view, R.id.tv_receive_comfirm, "field 'tvReceiveComfirm'", TextView.class);
    receiveConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llRefundTime = Utils.findRequiredViewAsType(source, R.id.ll_refund_time, "field 'llRefundTime'", LinearLayout.class);
    // The picture view also forwards clicks to onClick.
    view = Utils.findRequiredView(source, R.id.civ_order_pic, "field 'civOrderPic' and method 'onClick'");
    target.civOrderPic = Utils.castView(view, R.id.civ_order_pic, "field 'civOrderPic'", CircleImageView.class);
    civOrderPicView = view;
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

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields does not affect the views; their listeners are removed separately below.
    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.lvDeliveryDetail = null;
    target.tvOrderTotalNum = null;
    target.tvExpressName = null;
    target.tvRefundNumber = null;
    target.tvTvRefundAddress = null;
    target.tvRefundCustomMark = null;
    target.llExpressInfo = null;
    target.tvRefundStatus = null;
    target.tvRefundMoneyNumber = null;
    target.tvRefundSourceOrder = null;
    target.tvOrderCreateTime = null;
    target.tvRefundTime = null;
    target.tvRefundRemark = null;
    target.tvRefundWriteRemark = null;
    target.tvReceiveComfirm = null;
    target.llRefundTime = null;
    target.civOrderPic = null;
    target.tvOrderCustmername = null;
    target.tvOrderStatus = null;
    target.fl = null;
    target.sc = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    refundWriteRemarkView.setOnClickListener(null);
    refundWriteRemarkView = null;
    receiveConfirmView.setOnClickListener(null);
    receiveConfirmView = null;
    civOrderPicView.setOnClickListener(null);
    civOrderPicView = null;

    this.target = null;
  }
}
