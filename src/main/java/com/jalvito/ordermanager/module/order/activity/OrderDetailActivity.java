/*
 * Shows one order and drives the actions its current status allows. onCreate binds the views and
 * loads the order named by the "eoMainId" extra. onOrderDetail stores the result in order, fills
 * the header, chooses which action buttons show, and hands the status and products to
 * OrderCommodityAdapter. Cancel, accept and per-item receipt go through the presenter and end in
 * orderChanged, which posts an EventBus event and reloads the order. A pickup reminder runs as a
 * chain of presenter callbacks: reminder options, then shop info, then warehouse info, then
 * sending the message.
 */
package com.jalvito.ordermanager.module.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.birthday.RemindBean;
import com.jalvito.commondatalib.model.challenge.CShopInfoModel;
import com.jalvito.commondatalib.model.onlinepos.PayModel;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commondatalib.model.order.WareHouseInfoModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.dialog.CreateCancelEnsureDialog;
import com.jalvito.commonreslib.dialog.ListDialog;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.contract.order.OrderDetailContract;
import com.jalvito.ordermanager.di.component.order.OrderDetailComponentImpl;
import com.jalvito.ordermanager.module.order.adapter.OrderCommodityAdapter;
import com.jalvito.ordermanager.presenter.OrderDetailPresenter;
import com.jalvito.servicelib.iservice.IMemberService;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.NoScrollListView;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * 订单详情：查看、取消、接单、提醒取货、退货，逐件确认收货（OrderCommodityAdapter）
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.View<ResultModel>, View.OnClickListener {
    /** 换货页（OrderExchangeActivity）的请求码，见 OrderCommodityAdapter */
    public static final int REQUEST_EXCHANGE = 8741;
    /**
     * Request code for OrderReturnActivity, checked in onActivityResult.
     */
    static final int REQUEST_RETURN = 8743;

    @Inject
    OrderDetailPresenter mPresenter;

    private String eoMainId;
    /**
     * The last loaded order. It is null until the first onOrderDetail, and the click handler
     * returns early while it is null.
     */
    private OrderDetailModel order;
    private OrderCommodityAdapter adapter;
    private CircleImageView civOrderPic;
    private TextView tvCustmerName, tvStatus, tvNumber, tvCreateTime, tvTotal, tvBuyerRemark, tvRemark;
    private TextView tvCancel, tvAccept, tvRemind, tvReturn;
    /**
     * The reminder way picked in the dialog, kept until the message is sent at the end of the
     * reminder chain.
     */
    private int remindWay;
    /**
     * Set by checkShopInfo and read by checkWareHouseInfo for the shop name and address.
     */
    private CShopInfoModel shopInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        OrderDetailComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        eoMainId = getIntent().getStringExtra("eoMainId");
        ((TextView) findViewById(R.id.include_title_textView)).setText("订单详情");
        civOrderPic = (CircleImageView) findViewById(R.id.civ_order_pic);
        tvCustmerName = (TextView) findViewById(R.id.tv_order_custmername);
        tvStatus = (TextView) findViewById(R.id.tv_order_status);
        tvNumber = (TextView) findViewById(R.id.tv_order_number);
        tvCreateTime = (TextView) findViewById(R.id.tv_order_create_time);
        tvTotal = (TextView) findViewById(R.id.tv_order_totalNum);
        tvBuyerRemark = (TextView) findViewById(R.id.tv_order_buyer_remark);
        tvRemark = (TextView) findViewById(R.id.tv_order_remark);
        tvCancel = (TextView) findViewById(R.id.tv_order_cancel);
        tvAccept = (TextView) findViewById(R.id.tv_order_accept);
        tvRemind = (TextView) findViewById(R.id.tv_order_remind);
        tvReturn = (TextView) findViewById(R.id.tv_order_return);
        civOrderPic.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvAccept.setOnClickListener(this);
        tvRemind.setOnClickListener(this);
        tvReturn.setOnClickListener(this);
        adapter = new OrderCommodityAdapter(this);
        ((NoScrollListView) findViewById(R.id.lv_order_detail)).setAdapter(adapter);
        // The first load passes 0; every reload after a change passes 1.
        mPresenter.loadOrderDetail(eoMainId, 0);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    /** 订单 id，OrderCommodityAdapter 打开换货记录时读取 */
    public String getId() {
        return eoMainId;
    }

    /** 单件商品确认收货，由 OrderCommodityAdapter 调用 */
    public void deliveryReceive(String delivId, TextView v) {
        // The row's TextView goes to the presenter along with the id, and onDeliveryReceive hides
        // the view it is handed.
        mPresenter.confirmDelivery(delivId, v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a child screen that returns RESULT_OK causes a reload; a cancelled exchange or
        // return changes nothing.
        if ((requestCode == REQUEST_EXCHANGE || requestCode == REQUEST_RETURN) && resultCode == RESULT_OK) {
            mPresenter.loadOrderDetail(eoMainId, 1);
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch below reads order fields, so no action runs until the order has loaded.
        if (order == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.civ_order_pic) {
            IMemberService service = new MemberModule().getServiceInterface();
            // Member detail opens only when the member service is available and the order has a
            // positive customer id.
            if (service != null && order.csId > 0) {
                service.openMemberDetail(this, order.csId);
            }
        } else if (id == R.id.tv_order_cancel) {
            // The presenter is called only from the confirm button's callback, and cancelling uses
            // eoMainNum rather than eoMainId.
            CreateCancelEnsureDialog.createCancelEnsureDialog(this, "确定取消该订单？", null, "再想想", "取消订单",
                    new CreateCancelEnsureDialog.DialogOnItemClickListener() {
                        @Override
                        public void onItemClickListener(View view, int position) {
                            mPresenter.cancelOrder(order.eoMainNum);
                        }
                    }).show();
        } else if (id == R.id.tv_order_accept) {
            mPresenter.passOrderCheck(order.eoMainNum);
        } else if (id == R.id.tv_order_remind) {
            // Starts the reminder chain; the available reminder ways arrive in getQueryRemindData.
            mPresenter.queryRemindData("" + order.csId, "" + order.eoMainId);
        } else if (id == R.id.tv_order_return) {
            // The whole order travels to the return screen as a Serializable extra.
            startActivityForResult(new Intent(this, OrderReturnActivity.class).putExtra("OrderDetailModel", order), REQUEST_RETURN);
        }
    }

    @Override
    public void onOrderDetail(OrderDetailModel model) {
        // A null result keeps the previous order on screen and in order.
        if (model == null) {
            return;
        }
        order = model;
        ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(model.headUrl), civOrderPic,
                ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_man_touxiang));
        // The nickname is preferred, and csName is used when the nickname is empty.
        tvCustmerName.setText(TextUtils.isEmpty(model.nickName) ? model.csName : model.nickName);
        tvStatus.setText(statusName(model.status, model.shippingMethod));
        tvNumber.setText("订单号：" + model.eoMainNum);
        tvCreateTime.setText("下单时间：" + model.createTime);
        // Freight arrives as a string, and an empty one counts as 0. For example, ttlSaleVal
        // 120.5, freight "10" and ttlQty 3 give 130.5, shown as 共3件商品，合计￥130.50.
        double total = model.ttlSaleVal + (TextUtils.isEmpty(model.freight) ? 0 : Double.parseDouble(model.freight));
        tvTotal.setText(String.format("共%d件商品，合计￥%.2f", model.ttlQty, total));
        tvBuyerRemark.setText("买家留言：" + (TextUtils.isEmpty(model.buyerRemarks) ? "无" : model.buyerRemarks));
        tvRemark.setText("备注：" + (TextUtils.isEmpty(model.checkRecom) ? "无" : model.checkRecom));
        // Buttons follow the status codes named in statusName. Cancel shows for 1 and 2 (awaiting
        // payment or review), accept only for 2, and return for 4 (awaiting pickup). Remind shows
        // only for 4 with shippingMethod 1 (store pickup).
        tvCancel.setVisibility(model.status == 1 || model.status == 2 ? View.VISIBLE : View.GONE);
        tvAccept.setVisibility(model.status == 2 ? View.VISIBLE : View.GONE);
        tvRemind.setVisibility(model.status == 4 && model.shippingMethod == 1 ? View.VISIBLE : View.GONE);
        tvReturn.setVisibility(model.status == 4 ? View.VISIBLE : View.GONE);
        adapter.setStatus(model.status, model.shippingMethod, model.orderType);
        adapter.setList(model.prodList);
    }

    private String statusName(int status, int shippingMethod) {
        // Several codes share a label: 3 and 8, 7 and 10, and 11 and 12. Status 4 is split by
        // shippingMethod, where 1 means store pickup and any other value means mail.
        switch (status) {
            case 1:
                return "待付款";
            case 2:
                return "待审核";
            case 3:
            case 8:
                return "备货中";
            case 4:
                return shippingMethod == 1 ? "待取货(门店自提)" : "待取货(邮递)";
            case 6:
                return "已关闭";
            case 7:
            case 10:
                return "已完成";
            case 9:
                return "已取货";
            case 11:
            case 12:
                return "退货中";
        }
        // A code with no case, such as 5, gives an empty label.
        return "";
    }

    @Override
    public void onOrderCancel() {
        ToastUtils.showToast(this, "订单已取消");
        orderChanged();
    }

    @Override
    public void orderCheckPass() {
        ToastUtils.showToast(this, "接单成功");
        orderChanged();
    }

    @Override
    public void onDeliveryReceive(View dialogView) {
        // Hiding the view that started the receipt stops the same row from being confirmed again.
        dialogView.setVisibility(View.GONE);
        ToastUtils.showToast(this, "已确认收货");
        orderChanged();
    }

    /** 订单状态变了：重新加载详情，并让订单列表回来时刷新 */
    private void orderChanged() {
        EventBus.getDefault().post(BaseEvents.CommonEvent.HeXiaoNotification);
        mPresenter.loadOrderDetail(eoMainId, 1);
    }

    @Override
    public void onPay(PayModel bean) {
    }

    @Override
    public void getQueryRemindData(final List<RemindBean> remindBeenList, RemindBean selectedRemindBean) {
        // A null or empty list ends the reminder chain with a toast.
        if (remindBeenList == null || remindBeenList.isEmpty()) {
            ToastUtils.showToast(this, "暂无可用的提醒方式");
            return;
        }
        String[] items = new String[remindBeenList.size()];
        for (int i = 0; i < items.length; i++) {
            RemindBean bean = remindBeenList.get(i);
            // remaindWay 1 is labelled SMS and any other value WeChat; for example, remaindWay 1
            // with cnt 2 shows 短信提醒（已提醒2次）.
            items[i] = String.format("%s（已提醒%d次）", bean.remaindWay == 1 ? "短信提醒" : "微信提醒", bean.cnt);
        }
        ListDialog.create(this, items, new ListDialog.ListDialogListener() {
            @Override
            public void onClick(int position) {
                if (position >= 0) {
                    // The chosen way is stored for the final send, and the chain moves on to
                    // loading shop info by the user's shop code.
                    remindWay = remindBeenList.get(position).remaindWay;
                    mPresenter.loadShopInfo(UserInfo.getUserInfo().sysShCode);
                }
            }
        }).setHeaderText("提醒顾客取货").show();
    }

    @Override
    public void checkShopInfo(CShopInfoModel shopInfo) {
        this.shopInfo = shopInfo;
        // Shop info is stored before warehouse info is requested, so checkWareHouseInfo can read
        // it.
        mPresenter.loadWareHouseInfo("" + UserInfo.getUserInfo().sysShId);
    }

    @Override
    public void checkWareHouseInfo(List<WareHouseInfoModel> wareHouseInfoList) {
        // For the address, the shop's dtlAddr is tried first, then the first warehouse's
        // recDtlAddr, and otherwise the text is empty. The shop name falls back to 门店 when there
        // is no shop info.
        String address = shopInfo == null ? "" : shopInfo.dtlAddr;
        if (TextUtils.isEmpty(address) && wareHouseInfoList != null && !wareHouseInfoList.isEmpty()) {
            address = wareHouseInfoList.get(0).recDtlAddr;
        }
        String content = String.format("您的订单%s已到%s，请到%s取货", order.eoMainNum,
                shopInfo == null ? "门店" : shopInfo.sysShName, address);
        // The message is sent with the reminder way stored from the dialog.
        mPresenter.sendOrderRemind2(order.csId, remindWay, content, "" + order.eoMainId);
    }

    @Override
    public void sendOrderRemind() {
        ToastUtils.showToast(this, "已提醒顾客取货");
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
