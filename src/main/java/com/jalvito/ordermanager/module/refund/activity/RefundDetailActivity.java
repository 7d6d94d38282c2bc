/*
 * Shows one return document and lets the user confirm receipt of the returned goods while its
 * status is 1. The base is told to read the document id from the rejectId extra and calls load
 * with it. The presenter answers through onRefundDetail, which stores the model and fills the
 * views. After a receipt is confirmed, refundReceive posts RefundNotify and reloads the same
 * document, so the status and the confirm button update.
 */
package com.jalvito.ordermanager.module.refund.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.contract.refund.RefundDetailContract;
import com.jalvito.ordermanager.data.model.refund.RefundDetailModel;
import com.jalvito.ordermanager.di.component.refund.DaggerRefundDetailComponent;
import com.jalvito.ordermanager.module.DocumentDetailActivity;
import com.jalvito.ordermanager.refund.RefundDetailPresenter;
import com.jalvito.tools.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * 退货单详情；退货中的单子可确认收到退回的商品
 */
public class RefundDetailActivity extends DocumentDetailActivity implements RefundDetailContract.View<ResultModel> {
    TextView tvExpressName;
    TextView tvRefundNumber;
    TextView tvTvRefundAddress;
    TextView tvRefundCustomMark;
    LinearLayout llExpressInfo;
    TextView tvRefundStatus;
    TextView tvRefundMoneyNumber;
    TextView tvRefundSourceOrder;
    TextView tvOrderCreateTime;
    TextView tvRefundTime;
    TextView tvRefundRemark;
    TextView tvRefundWriteRemark;
    TextView tvReceiveComfirm;
    LinearLayout llRefundTime;

    @Inject
    RefundDetailPresenter mPresenter;

    private RefundDetailModel refund;

    public RefundDetailActivity() {
        // Intent extra key under which the document id arrives.
        super("rejectId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_detail);
        ButterKnife.bind(this);
        DaggerRefundDetailComponent.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        initView("退货单详情");
    }

    @Override
    protected void load(String id) {
        mPresenter.loadRefundDetail(id);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    void onClick(View v) {
        // Clicks are ignored until a model has loaded, including the confirm button, even though
        // that action only needs the id.
        if (refund == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_refund_write_remark) {
            // Passes the current remarks so the editor opens with them.
            writeRemark(refund.remarks);
        } else if (id == R.id.tv_receive_comfirm) {
            mPresenter.receiveRefund(documentId());
        } else if (id == R.id.civ_order_pic) {
            openShop(refund.distId);
        }
    }

    @Override
    public void onRefundDetail(RefundDetailModel model) {
        // A null model leaves the earlier content and refund unchanged.
        if (model == null) {
            return;
        }
        refund = model;
        // Status 1 maps to the in-return label and 3 to the refunded label; any other value shows
        // an empty string. Only status 1 shows the confirm button.
        String status = model.status == 1 ? "退货中" : model.status == 3 ? "已退款" : "";
        showHeader(model.distName, status, model.prodList);
        tvRefundStatus.setText(status);
        // Freight text is parsed and added to ttlRcvVal; null or empty freight counts as 0. For
        // example, 100.0 plus "12.5" shows as 112.50.
        double total = model.ttlRcvVal + (TextUtils.isEmpty(model.freight) ? 0 : Double.parseDouble(model.freight));
        tvOrderTotalNum.setText(String.format("共%d件商品，合计￥%.2f", model.ttlRcvQty, total));
        // The carrier row is hidden when there is no carrier name.
        llExpressInfo.setVisibility(TextUtils.isEmpty(model.shippingVenderTpsName) ? View.GONE : View.VISIBLE);
        tvExpressName.setText(model.shippingVenderTpsName);
        tvRefundNumber.setText(model.rejectNum);
        tvTvRefundAddress.setText(model.address);
        tvRefundCustomMark.setText(TextUtils.isEmpty(model.buyerRemarks) ? "无" : model.buyerRemarks);
        tvRefundMoneyNumber.setText(model.refundNum);
        tvRefundSourceOrder.setText(model.srcDocNum);
        tvOrderCreateTime.setText(model.createTime);
        // The refund time row is hidden when there is no refund time.
        llRefundTime.setVisibility(TextUtils.isEmpty(model.refundTime) ? View.GONE : View.VISIBLE);
        tvRefundTime.setText(model.refundTime);
        tvRefundRemark.setText(TextUtils.isEmpty(model.remarks) ? "无" : model.remarks);
        tvReceiveComfirm.setVisibility(model.status == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refundReceive() {
        ToastUtils.showToast(this, "已确认收货");
        EventBus.getDefault().post(BaseEvents.CommonEvent.RefundNotify);
        // Reloads by the same id instead of editing the stored model.
        load(documentId());
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
