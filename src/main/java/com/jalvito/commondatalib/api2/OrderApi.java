package com.jalvito.commondatalib.api2;

import android.app.Application;

import com.jalvito.commondatalib.model.birthday.RemindBean;
import com.jalvito.commondatalib.model.member.AlmirahBean;
import com.jalvito.commondatalib.model.member.IntegralsBean;
import com.jalvito.commondatalib.model.member.MemberAlmirahBean;
import com.jalvito.commondatalib.model.onlinepos.InsideOrderInfoModel;
import com.jalvito.commondatalib.model.onlinepos.InsideOrderModel;
import com.jalvito.commondatalib.model.onlinepos.PayModel;
import com.jalvito.commondatalib.model.order.ExchangeRecordModel;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commondatalib.service.OrderService;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.net.BaseApiService;

import javax.inject.Inject;

import rx.Observable;

/**
 * Thin wrapper over OrderService. Each method forwards its arguments unchanged to one service
 * call, with no null or blank substitution as done in MemberApi.
 */
public class OrderApi extends BaseApiService {
    OrderService orderService;

    @Override
    protected void init() {
        // orderService is assigned only here, from the Retrofit instance held by the base class,
        // and every method below uses it.
        orderService = mRetrofit.getRetrofit().create(OrderService.class);
    }

    /**
     * Built through Dagger: OrderApiFactory calls this constructor and then injects members.
     */
    @Inject
    public OrderApi(Application application) {
        super(application);
    }

    /**
     * 订单列表
     *
     * @param dID
     * @param operateCode 操作类型
     * @param page        页码
     * @param limit       页面上限
     * @return
     */
    public Observable<ResultModel<OrderDetailModel>> getOrderList(String dID, String operateCode, int page, int limit) {
        // page and limit go to the service as ints exactly as given, so 0 or negative values are
        // sent as well.
        return orderService.getOrderList(dID, operateCode, page, limit);
    }


    /**
     * 订单详情中订单列表
     *
     * @param orderId 订单ID
     * @return
     */
    public Observable<ResultModel<OrderDetailModel>> getOrderItemDetail(String orderId) {
        return orderService.getOrderItemDetail(orderId);
    }

    /**
     * 取消订单
     *
     * @param tsId 订单ID
     * @return
     */
    public Observable<ResultModel> cancelOrder(String tsId) {
        return orderService.getOrderCancel(tsId);
    }

    /**
     * 核销订单
     *
     * @param oID  订单ID
     * @param code
     * @return
     */
    public Observable<ResultModel<OrderDetailModel>> verifyOrder(String oID, String code) {
        return orderService.verificationOrder(oID, code);
    }

    /**
     * 拒绝订单
     *
     * @param tsId 订单ID
     * @return
     */
    public Observable<ResultModel> rejectOrder(String tsId) {
        return orderService.getOrderReject(tsId);
    }

    /**
     * 接收订单
     *
     * @param tsId 订单ID
     * @return
     */
    public Observable<ResultModel> confirmOrder(String tsId) {
        return orderService.getOrderVerify(tsId);
    }

    /**
     * 备注订单
     *
     * @param tsId 订单ID
     * @param msg  备注信息
     * @return
     */
    public Observable<ResultModel> remarkOrder(String tsId, String msg) {
        return orderService.getOrderRemark(tsId, msg);
    }

    /**
     * 订单提醒记录
     *
     * @param orderType
     * @param remindType
     * @param recordID
     * @param memberID
     * @return
     */
    public Observable<ResultModel> sendOrderRemind(int orderType, int remindType, String recordID, String memberID) {
        return orderService.sendOrderRemindRecord(orderType, remindType, recordID, memberID);
    }

    /**
     * 查询最近的提醒
     *
     * @param csId
     * @param eId
     * @return
     */
    public Observable<ResultModel2<RemindBean, RemindBean>> queryOrderRemind(String csId, String eId) {
        return orderService.getOrderRemindQuery(csId, eId);
    }

    /**
     * 获取用户积分
     *
     * @param csId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable<ResultModel<IntegralsBean>> getMemberIntegrals(int csId, int pageIndex, int pageSize) {
        return orderService.getMembersIntegrals(csId, pageIndex, pageSize);
    }

    /**
     * 查询老衣橱相关信息
     *
     * @param customerId
     * @return
     */
    public Observable<ResultModel2<AlmirahBean, MemberAlmirahBean>> getAlmirahDetail(int customerId, int pageIndex, int pageSize) {
        // customerId and the paging values are passed through unchanged. The result pairs
        // AlmirahBean with MemberAlmirahBean.
        return orderService.getAlmirahDetail(customerId, pageIndex, pageSize);
    }


    /**
     * 兑换老衣橱商品
     *
     * @param goodsId
     * @return
     */
    public Observable<ResultModel> exchangeGoods(String goodsId) {
        return orderService.exChangeGoods(goodsId);
    }

    /**
     * 创建订单
     *
     * @param param
     * @return
     */
    public Observable<ResultModel<Number>> createOrder(String param) {
        // The payload type is Number, so callers read a numeric value here rather than an order
        // model.
        return orderService.createOrder(param);
    }

    /**
     * 线下订单创建
     *
     * @param param
     * @return
     */
    public Observable<ResultModel<InsideOrderInfoModel>> createInsideOrder(String param) {
        return orderService.createInsideOrder(param);
    }

    /**
     * 创建支付
     *
     * @param oId
     * @param pType
     * @return
     */
    public Observable<ResultModel<PayModel>> scanPay(String oId, String pType) {
        // Two calls create a payment: this one is keyed on oId and pType, while queryPayExtended
        // is keyed on openId, payCode and payType.
        return orderService.getPay(oId, pType);
    }

    /**
     * 创建支付
     *
     * @param openId
     * @param payCode
     * @param payType
     * @return
     */
    public Observable<ResultModel<PayModel>> insideOrderPay(String openId, String payCode, String payType) {
        return orderService.getPay2(openId, payCode, payType);
    }

    /**
     * 储值支付
     *
     * @param orderId
     * @param payCode
     * @param content
     * @return
     */
    public Observable<ResultModel> storedPay(String orderId, String payCode, String content) {
        return orderService.getPayStored(orderId, payCode, content);
    }

    /**
     * 订单转换获取支付凭证
     *
     * @param orderId
     * @return
     */
    public Observable<ResultModel<PayModel>> convertPay(String orderId) {
        return orderService.convertPay(orderId);
    }

    /**
     * 订单转换扫码支付
     *
     * @param orderId
     * @return
     */
    public Observable<ResultModel<PayModel>> scanConvertPay(String orderId, String memberOpenId) {
        return orderService.scanConvertPay(orderId, memberOpenId);
    }

    /**
     * 获取订单兑换历史
     *
     * @param designerId
     * @param customerId
     * @return
     */
    public Observable<ResultModel<ExchangeRecordModel>> getExchangeRecord(String designerId, String customerId) {
        return orderService.getExchangeRecord(designerId, customerId);
    }

    /**
     * 获取店铺折扣
     *
     * @return
     */
    public Observable<ResultModel<InsideOrderModel>> getStoreDiscount() {
        return orderService.getStoreDiscount();
    }
}
