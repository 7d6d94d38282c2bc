package com.jalvito.ordermanager.module.delivery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.order.DeliveryDetailModel;
import com.jalvito.commondatalib.model.order.WareHouseInfoModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.dialog.CreateCancelEnsureDialog;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.AppResourceIds;
import com.jalvito.ordermanager.contract.delivery.DeliveryDetailContract;
import com.jalvito.ordermanager.delivery.presenter.DeliveryDetailPresenter;
import com.jalvito.ordermanager.di.component.delivery.DeliveryDetailComponentImpl;
import com.jalvito.ordermanager.module.order.activity.OrderRemarkActivity;
import com.jalvito.ordermanager.module.order.adapter.CommonListItemAdapter;
import com.jalvito.servicelib.iservice.IMyStoreService;
import com.jalvito.servicelib.module.MyStoreModule;
import com.jalvito.tools.widget.NoScrollListView;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

/**
 * 发货单详情；待发货的单子先检查本店的退货地址，有地址才去填写发货信息
 */
public class DeliveryDetailActivity extends BaseActivity implements DeliveryDetailContract.View<ResultModel> {
    static final int REQUEST_SEND = 1;

    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    NoScrollListView lvDeliveryDetail;
    TextView tvOrderTotalNum;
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
    CircleImageView civOrderPic;
    TextView tvOrderCustmername;
    TextView tvOrderStatus;
    FrameLayout fl;
    ScrollView sc;

    @Inject
    DeliveryDetailPresenter mPresenter;

    private String delivId;
    private DeliveryDetailModel delivery;
    private CommonListItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.LayoutIds.activity_delivery_detail);
        ButterKnife.bind(this);
        DeliveryDetailComponentImpl.builder().setAppModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        includeTitleTextView.setText("发货单详情");
        adapter = new CommonListItemAdapter(this);
        lvDeliveryDetail.setAdapter(adapter);
        delivId = getIntent().getStringExtra("delivId");
        mPresenter.loadDeliveryDetail(delivId);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            mPresenter.loadDeliveryDetail(delivId);
        }
    }

    void onClick(View v) {
        if (delivery == null) {
            return;
        }
        int id = v.getId();
        if (id == AppResourceIds.IdRes2.tv_write_remark) {
            startActivityForResult(new Intent(this, OrderRemarkActivity.class)
                    .putExtra("delivId", delivId)
                    .putExtra("remark", delivery.remarks)
                    .putExtra("position", getIntent().getIntExtra("position", -1))
                    .putExtra("fragmentName", getIntent().getStringExtra("fragmentName")), REQUEST_SEND);
        } else if (id == AppResourceIds.IdRes2.tv_delivery_comfirm) {
            mPresenter.loadReturnAddress("" + UserInfo.getUserInfo().sysShId);
        } else if (id == AppResourceIds.IdRes2.civ_order_pic) {
            IMyStoreService service = new MyStoreModule().getServiceInterface();
            if (service != null) {
                if (delivery.distId == UserInfo.getUserInfo().sysShId) {
                    service.openMyStore(this);
                } else {
                    service.openMyStore(this, 21862, delivery.distId);
                }
            }
        }
    }

    @Override
    public void onDeliveryDetail(DeliveryDetailModel model) {
        if (model == null) {
            return;
        }
        delivery = model;
        civOrderPic.setImageResource(AppResourceIds.DrawableRes2.icon_default_mendian);
        tvOrderCustmername.setText(model.distName);
        String status = model.status == 1 ? "待发货" : model.status == 2 ? "已发货" : model.status == 3 ? "已完成" : "";
        tvOrderStatus.setText(status);
        tvDeliveryStatus.setText(status);
        adapter.setList(model.prodList);
        tvOrderTotalNum.setText(String.format("共%s件商品，合计￥%.2f", model.ttlPlanQty, model.ttlPlanVal));
        tvDeliveryCustomRemark.setText(TextUtils.isEmpty(model.buyerRemarks) ? "无" : model.buyerRemarks);
        tvDeliveryWay.setText(model.receiverType);
        tvDeliveryContact.setText(model.rcvLinkman);
        tvContactNumber.setText(model.rcvLinktel);
        tvDeliveryAddress.setText(model.address);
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
        llDeliveryTime.setVisibility(TextUtils.isEmpty(model.sendTime) ? View.GONE : View.VISIBLE);
        tvDeliveryTime.setText(model.sendTime);
        llReceiverTime.setVisibility(TextUtils.isEmpty(model.recTime) ? View.GONE : View.VISIBLE);
        tvReceiverTime.setText(model.recTime);
        tvDeliveryRemark.setText(TextUtils.isEmpty(model.remarks) ? "无" : model.remarks);
        tvDeliveryComfirm.setVisibility(model.status == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReturnAddress(List<WareHouseInfoModel> wareHouseInfoList) {
        if (wareHouseInfoList == null || wareHouseInfoList.isEmpty()) {
            onReturnAddressFalse();
            return;
        }
        startActivityForResult(new Intent(this, FillDeliveryMsgActivity.class).putExtra("delivId", delivId), REQUEST_SEND);
    }

    @Override
    public void onReturnAddressFalse() {
        CreateCancelEnsureDialog.createCancelEnsureDialog(this, "还没有退货地址", "发货前请先设置本店的退货地址", "取消", "去设置",
                new CreateCancelEnsureDialog.DialogOnItemClickListener() {
                    @Override
                    public void onItemClickListener(View view, int position) {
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
