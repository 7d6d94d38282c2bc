/*
 * Declares Retrofit endpoints for orders and counter payment. The internal-purchase flow covers
 * discount info, order creation and scan payment. Orders can be searched, viewed, verified,
 * finished with a code, cancelled, rejected and annotated with remarks. Further calls handle goods
 * exchange and its records, pickup reminders, locker lookup, point and stored-value payment, and
 * manual point grants. Order, exchange and reject bodies are passed as single pre-serialised
 * Strings, so callers build their content. Status codes are kept as int constants.
 */
package com.jalvito.commondatalib.service;

import com.jalvito.commondatalib.model.birthday.RemindBean;
import com.jalvito.commondatalib.model.member.AlmirahBean;
import com.jalvito.commondatalib.model.member.IntegralsBean;
import com.jalvito.commondatalib.model.member.MemberAlmirahBean;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.onlinepos.InsideOrderInfoModel;
import com.jalvito.commondatalib.model.onlinepos.InsideOrderModel;
import com.jalvito.commondatalib.model.onlinepos.PayModel;
import com.jalvito.commondatalib.model.order.ExchangeRecordModel;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Source-retained, so it affects only compiler and IDE warnings, not the Retrofit proxy built from
 * this interface.
 */
@SuppressWarnings("unused")
public interface OrderService {
    /**
     * The status codes are ints, but getOrderList takes its status filter as a String. A constant
     * must be converted before it is passed, for example String.valueOf(ORDER_STATUS_UNPAY) gives
     * "1".
     */
    int ORDER_STATUS_UNPAY = 1;
    int ORDER_STATUS_CHECKING = 2;
    int ORDER_STATUS_PREPARE = 3;
    /**
     * Codes 1 to 4 run without a gap; the next constant jumps to 6, so code 5 has no name in this
     * interface.
     */
    int ORDER_STATUS_TOTAKE = 4;
    int ORDER_STATUS_CLOSE = 6;
    int ORDER_STATUS_HEXIAO = 7;
    /**
     * 9 follows 7 with no constant for 8, and nothing names 10 before ORDER_STATUS_RETURNING. A
     * switch over these constants needs a default branch for any code without a name.
     */
    int ORDER_STATUS_TAKED = 9;
    /**
     * All eight are compile-time constants inlined into callers. Renumbering one takes effect only
     * in callers that are recompiled, and a code read from a reply matches only if the numbers
     * agree exactly.
     */
    int ORDER_STATUS_RETURNING = 11;

    //获取店铺优惠系数
    @GET("/oto-api/oto/syt/pkorder/addorderinfo")
    Observable<ResultModel<InsideOrderModel>> getStoreDiscount();

    /*内购获取支付码*/
    @GET("/oto-api/oto/syt/pkorder/scanPay")
    Observable<ResultModel<PayModel>> getPay2(@Query("eoMainId") String eoMainId,
                                              @Query("eoMainNum") String eoMainNum,
                                              @Query("authCode") String authCode);

    /*内购添加订单*/
    @POST("/oto-api/oto/syt/pkorder/addorder")
    @FormUrlEncoded
    Observable<ResultModel<InsideOrderInfoModel>> createInsideOrder(@Field("orderBody") String orderBody);


    /*查询会员积分*/
    @GET("/oto-api/oto/syt/cs/app/selectbycsid")
    Observable<ResultModel<IntegralsBean>> getMembersIntegrals(@Query("csId") int csId,
                                                               @Query("page") int page,
                                                               @Query("limit") int limit);


    /*会员详情*/
    @GET("/oto-api/oto/syt/cs/app/loadbycsid")
    Observable<ResultModel<MemberModel>> getMemberDetail(@Query("csId") String csId, @Query("appid") String appid);

    /*货品换购*/
    @POST("/oto-api/oto/syt/order/checkeo/change")
    @FormUrlEncoded
    Observable<ResultModel> exChangeGoods(@Field("saveBody") String saveBody);

    //查询换购记录
    @GET("/oto-api/oto/syt/order/eochangedtl")
    Observable<ResultModel<ExchangeRecordModel>> getExchangeRecord(@Query("eoMainId") String eoMainId, @Query("prodNum") String prodNum);

    /*订单搜索*/
    @GET("/oto-api/oto/syt/order/eolist")
    Observable<ResultModel<OrderDetailModel>> getOrderList(@Query("number") String symbol,
                                                           @Query("status") String status,
                                                           @Query("pageNum") int page,
                                                           @Query("pageSize") int limit);

    /*订单详情*/
    @GET("/oto-api/oto/syt/order/eodetail")
    Observable<ResultModel<OrderDetailModel>> getOrderItemDetail(@Query("eoId") String eoId);


    /*订单验证*/
    @GET("/oto-api/oto/syt/order/checkeo/verify")
    Observable<ResultModel> getOrderVerify(@Query("eoNumId") String eoId);

    /*订单核销*/
    @GET("/oto-api/oto/syt/order/checkeo/finish")
    Observable<ResultModel<OrderDetailModel>> verificationOrder(@Query("eoNumId") String eoId,
                                                                @Query("code") String code);

    /*订单取消*/
    @GET("/oto-api/oto/syt/order/checkeo/cancel")
    Observable<ResultModel> getOrderCancel(@Query("eoNumId") String eoId);

    /*订单拒绝*/
    @GET("/oto-api/oto/syt/order/checkeo/rejecting")
    Observable<ResultModel> getOrderReject(@Query("rejecBody") String rejecBody);

    /*订单备注*/
    @POST("/oto-api/oto/syt/order/checkeo/remarks")
    @FormUrlEncoded
    Observable<ResultModel> getOrderRemark(@Field("eoId") String eoId, @Field("remarksTxt") String remarksTxt);


    //查询提货通知记录
    @GET("/oto-api/oto/syt/remind/querypickupremind")
    Observable<ResultModel2<RemindBean, RemindBean>> getOrderRemindQuery(@Query("csId") String csId,
                                                                         @Query("eoMainId") String eoMainId);

    //发送提货记录
    @GET("/oto-api/oto/syt/remind/addremindpickup")
    Observable<ResultModel> sendOrderRemindRecord(@Query("csId") int csId,
                                                  @Query("type") int type,
                                                  @Query("content") String content,
                                                  @Query("eoMainId") String eoMainId);

    /*查询储物柜柜号*/
    @GET("/oto-api/oto/syt/eo/wardrobe")
    Observable<ResultModel2<AlmirahBean, MemberAlmirahBean>> getAlmirahDetail(@Query("csId") int csId,
                                                                              @Query("page") int page,
                                                                              @Query("limit") int limit);


    /*生成订单*/
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/order/createOrder")
    Observable<ResultModel<Number>> createOrder(
            @Field("orderBody") String orderBody);

    /*货币付款表单验证*/
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/order/scanPay")
    Observable<ResultModel<PayModel>> getPay(@Field("eoMainId") String eoMainId, @Field("authCode") String authCode);

    /*积分转现金表单验证*/
    @GET("/oto-api/oto/syt/order/scanCutPoint")
    Observable<ResultModel<PayModel>> scanConvertPay(@Query("eoMainId") String eoMainId, @Query("csNum") String authCode);

    /*订单积分转现金表单验证*/
    @GET("/oto-api/oto/syt/order/scanPointPay")
    Observable<ResultModel<PayModel>> convertPay(@Query("eoMainId") String eoMainId);

    /*储值付款*/
    @GET("/oto-api/oto/syt/csstored/scanPay")
    Observable<ResultModel> getPayStored(@Query("lineId") String lineId, @Query("docNum") String docNum, @Query("authCode") String authCode);

    /*根据会员手动增加积分*/
    @POST("/oto-api/oto/syt/cs/app/addpointbymanual")
    @FormUrlEncoded
    Observable<ResultModel> addPointByManual(@Field("csId") String csId,
                                             @Field("val") String val,
                                             @Field("shId") String shId,
                                             @Field("remark") String remark);

}
