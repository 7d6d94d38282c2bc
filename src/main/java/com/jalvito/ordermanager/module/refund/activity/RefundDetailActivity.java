package com.jalvito.ordermanager.module.refund.activity;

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
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.AppResourceIds;
import com.jalvito.ordermanager.contract.refund.RefundDetailContract;
import com.jalvito.ordermanager.data.model.refund.RefundDetailModel;
import com.jalvito.ordermanager.di.component.refund.DaggerRefundDetailComponent;
import com.jalvito.ordermanager.module.order.activity.OrderRemarkActivity;
import com.jalvito.ordermanager.module.order.adapter.CommonListItemAdapter;
import com.jalvito.ordermanager.refund.RefundDetailPresenter;
import com.jalvito.servicelib.iservice.IMyStoreService;
import com.jalvito.servicelib.module.MyStoreModule;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.NoScrollListView;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * 退货单详情；退货中的单子可确认收到退回的商品
 */
public class RefundDetailActivity extends BaseActivity implements RefundDetailContract.View<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    NoScrollListView lvDeliveryDetail;
    TextView tvOrderTotalNum;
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
    CircleImageView civOrderPic;
    TextView tvOrderCustmername;
    TextView tvOrderStatus;
    FrameLayout fl;
    ScrollView sc;

    @Inject
    RefundDetailPresenter mPresenter;

    private String rejectId;
    private RefundDetailModel refund;
    private CommonListItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.LayoutIds.activity_refund_detail);
        ButterKnife.bind(this);
        DaggerRefundDetailComponent.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        includeTitleTextView.setText("退货单详情");
        adapter = new CommonListItemAdapter(this);
        lvDeliveryDetail.setAdapter(adapter);
        rejectId = getIntent().getStringExtra("rejectId");
        mPresenter.loadRefundDetail(rejectId);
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
            mPresenter.loadRefundDetail(rejectId);
        }
    }

    void onClick(View v) {
        if (refund == null) {
            return;
        }
        int id = v.getId();
        if (id == AppResourceIds.IdRes2.tv_refund_write_remark) {
            startActivityForResult(new Intent(this, OrderRemarkActivity.class)
                    .putExtra("rejectId", rejectId)
                    .putExtra("remark", refund.remarks)
                    .putExtra("position", getIntent().getIntExtra("position", -1))
                    .putExtra("fragmentName", getIntent().getStringExtra("fragmentName")), 1);
        } else if (id == AppResourceIds.IdRes2.tv_receive_comfirm) {
            mPresenter.receiveRefund(rejectId);
        } else if (id == AppResourceIds.IdRes2.civ_order_pic) {
            IMyStoreService service = new MyStoreModule().getServiceInterface();
            if (service != null) {
                if (refund.distId == UserInfo.getUserInfo().sysShId) {
                    service.openMyStore(this);
                } else {
                    service.openMyStore(this, 21862, refund.distId);
                }
            }
        }
    }

    @Override
    public void onRefundDetail(RefundDetailModel model) {
        if (model == null) {
            return;
        }
        refund = model;
        civOrderPic.setImageResource(AppResourceIds.DrawableRes2.icon_default_mendian);
        tvOrderCustmername.setText(model.distName);
        String status = model.status == 1 ? "退货中" : model.status == 3 ? "已退款" : "";
        tvOrderStatus.setText(status);
        tvRefundStatus.setText(status);
        adapter.setList(model.prodList);
        double total = model.ttlRcvVal + (TextUtils.isEmpty(model.freight) ? 0 : Double.parseDouble(model.freight));
        tvOrderTotalNum.setText(String.format("共%d件商品，合计￥%.2f", model.ttlRcvQty, total));
        llExpressInfo.setVisibility(TextUtils.isEmpty(model.shippingVenderTpsName) ? View.GONE : View.VISIBLE);
        tvExpressName.setText(model.shippingVenderTpsName);
        tvRefundNumber.setText(model.rejectNum);
        tvTvRefundAddress.setText(model.address);
        tvRefundCustomMark.setText(TextUtils.isEmpty(model.buyerRemarks) ? "无" : model.buyerRemarks);
        tvRefundMoneyNumber.setText(model.refundNum);
        tvRefundSourceOrder.setText(model.srcDocNum);
        tvOrderCreateTime.setText(model.createTime);
        llRefundTime.setVisibility(TextUtils.isEmpty(model.refundTime) ? View.GONE : View.VISIBLE);
        tvRefundTime.setText(model.refundTime);
        tvRefundRemark.setText(TextUtils.isEmpty(model.remarks) ? "无" : model.remarks);
        tvReceiveComfirm.setVisibility(model.status == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refundReceive() {
        ToastUtils.showToast(this, "已确认收货");
        EventBus.getDefault().post(BaseEvents.CommonEvent.RefundNotify);
        mPresenter.loadRefundDetail(rejectId);
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
