/*
 * Loads one delivery through the presenter using the id stored under "delivId". The presenter
 * answers through onDeliveryDetail, which keeps the model and fills every field. Taps are ignored
 * until that model has arrived. The confirm button asks the presenter for the signed-in shop's
 * return addresses. A non-empty answer opens the fill screen for a result, and its RESULT_OK makes
 * the base class reload the detail; an empty answer offers to open the address screen.
 */
package com.jalvito.ordermanager.module.delivery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.order.DeliveryDetailModel;
import com.jalvito.commondatalib.model.order.WareHouseInfoModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.dialog.CreateCancelEnsureDialog;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.contract.delivery.DeliveryDetailContract;
import com.jalvito.ordermanager.delivery.presenter.DeliveryDetailPresenter;
import com.jalvito.ordermanager.di.component.delivery.DeliveryDetailComponentImpl;
import com.jalvito.ordermanager.module.DocumentDetailActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * 发货单详情；待发货的单子先检查本店的退货地址，有地址才去填写发货信息
 */
public class DeliveryDetailActivity extends DocumentDetailActivity implements DeliveryDetailContract.View<ResultModel> {
    /**
     * Request code for the fill screen. The base class reloads on any RESULT_OK, whatever the
     * request code.
     */
    static final int REQUEST_SEND = 1;

    TextView tvDeliveryCustomRemark;
    TextView tvDeliveryWay;
    TextView tvDeliveryContact;
    TextView tvContactNumber;
    TextView tvDeliveryAddress;
    TextView tvExpressName;
    TextView tvExpressNumber;
    TextView tvExpressWeight;
    TextView tvExpressFee;
    LinearLayout llExpressInfo;
    View viewDividerExpress;
    TextView tvDeliveryStatus;
    LinearLayout llDeliveryStatus;
    TextView tvDeliverySourceOrder;
    TextView tvDeliveryNumber;
    TextView tvOrderCreateTime;
    TextView tvDeliveryTime;
    LinearLayout llDeliveryTime;
    TextView tvReceiverTime;
    LinearLayout llReceiverTime;
    TextView tvDeliveryRemark;
    TextView tvWriteRemark;
    TextView tvDeliveryComfirm;

    @Inject
    DeliveryDetailPresenter mPresenter;

    private DeliveryDetailModel delivery;

    public DeliveryDetailActivity() {
        // The base class reads the id from this extra key and passes it on under the same key.
        super("delivId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_detail);
        ButterKnife.bind(this);
        DeliveryDetailComponentImpl.builder().setAppModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        // initView starts the first load, so it must come after the presenter is attached.
        initView("发货单详情");
    }

    @Override
    protected void load(String id) {
        mPresenter.loadDeliveryDetail(id);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    void onClick(View v) {
        // Until the first detail arrives there is no model to act on, so every tap is dropped.
        if (delivery == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_write_remark) {
            writeRemark(delivery.remarks);
        } else if (id == R.id.tv_delivery_comfirm) {
            mPresenter.loadReturnAddress("" + UserInfo.getUserInfo().sysShId);
        } else if (id == R.id.civ_order_pic) {
            openShop(delivery.distId);
        }
    }

    @Override
    public void onDeliveryDetail(DeliveryDetailModel model) {
        if (model == null) {
            return;
        }
        delivery = model;
        // Status 1 maps to 待发货, 2 to 已发货 and 3 to 已完成. Any other code shows an empty status in
        // both status views.
        String status = model.status == 1 ? "待发货" : model.status == 2 ? "已发货" : model.status == 3 ? "已完成" : "";
        showHeader(model.distName, status, model.prodList);
        tvDeliveryStatus.setText(status);
        // For example, 3 items worth 45.5 show 共3件商品，合计￥45.50.
        tvOrderTotalNum.setText(String.format("共%s件商品，合计￥%.2f", model.ttlPlanQty, model.ttlPlanVal));
        tvDeliveryCustomRemark.setText(TextUtils.isEmpty(model.buyerRemarks) ? "无" : model.buyerRemarks);
        tvDeliveryWay.setText(model.receiverType);
        tvDeliveryContact.setText(model.rcvLinkman);
        tvContactNumber.setText(model.rcvLinktel);
        tvDeliveryAddress.setText(model.address);
        // Express details appear only from status 2 onward, so a pending delivery hides them even
        // if their fields are filled.
        boolean sent = model.status >= 2;
        llExpressInfo.setVisibility(sent ? View.VISIBLE : View.GONE);
        viewDividerExpress.setVisibility(sent ? View.VISIBLE : View.GONE);
        tvExpressName.setText(model.shippingVenderTpsName);
        tvExpressNumber.setText(model.shippingNum);
        tvExpressWeight.setText(model.deliWeight);
        tvExpressFee.setText(model.deliPrice);
        tvDeliverySourceOrder.setText(model.srcDocNum);
        tvDeliveryNumber.setText(model.delivPlanNum);
        tvOrderCreateTime.setText(model.createTime);
        // Each time row is hidden when its time is empty, regardless of the status.
        llDeliveryTime.setVisibility(TextUtils.isEmpty(model.sendTime) ? View.GONE : View.VISIBLE);
        tvDeliveryTime.setText(model.sendTime);
        llReceiverTime.setVisibility(TextUtils.isEmpty(model.recTime) ? View.GONE : View.VISIBLE);
        tvReceiverTime.setText(model.recTime);
        tvDeliveryRemark.setText(TextUtils.isEmpty(model.remarks) ? "无" : model.remarks);
        // The confirm button is shown only for a pending delivery.
        tvDeliveryComfirm.setVisibility(model.status == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReturnAddress(List<WareHouseInfoModel> wareHouseInfoList) {
        // A null or empty list takes the same path as the presenter's no-address callback.
        if (wareHouseInfoList == null || wareHouseInfoList.isEmpty()) {
            onReturnAddressFalse();
            return;
        }
        // The fill screen receives the same delivery id under the same key.
        startActivityForResult(new Intent(this, FillDeliveryMsgActivity.class).putExtra("delivId", documentId()), REQUEST_SEND);
    }

    @Override
    public void onReturnAddressFalse() {
        CreateCancelEnsureDialog.createCancelEnsureDialog(this, "还没有退货地址", "发货前请先设置本店的退货地址", "取消", "去设置",
                new CreateCancelEnsureDialog.DialogOnItemClickListener() {
                    @Override
                    public void onItemClickListener(View view, int position) {
                        // The address screen opens blank because no warehouse extra is passed. It
                        // is not started for a result, so returning from it does not reload the
                        // detail, and confirm has to be tapped again.
                        startActivity(new Intent(DeliveryDetailActivity.this, AddWareHouseAddressActivity.class));
                    }
                }).show();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
