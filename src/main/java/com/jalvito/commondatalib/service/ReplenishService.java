/*
 * Declares the Retrofit endpoints under /oto-api/oto/syt/cr for ordering goods at an order
 * meeting, each returning an rx Observable of a ResultModel, except getRepOrder, which uses the
 * two-type ResultModel2. No state lives here: callers pass the same shopCode and meetingplaceId
 * through the calls. They start from getMeets for a shop and getOrderScreenParams for filter
 * values, list products, post a single item field through addOrder or updateOrderDetail, review
 * through getStatisList and getStatisDetail, and finish with submitOrder, subMitOrder or
 * cancelOrder. Paging arrives as strings in most methods. Form and query keys are sent exactly as
 * annotated, so getProducts posts its search text under serch while getRepOrder uses search.
 */
package com.jalvito.commondatalib.service;

import com.jalvito.commondatalib.model.replenish.MeetInfoModel;
import com.jalvito.commondatalib.model.replenish.MeetModel;
import com.jalvito.commondatalib.model.replenish.OrderScreenModel;
import com.jalvito.commondatalib.model.replenish.ProductModel;
import com.jalvito.commondatalib.model.replenish.RepOrderInfoModel;
import com.jalvito.commondatalib.model.replenish.RepOrderModel;
import com.jalvito.commondatalib.model.replenish.StatisDetailModel;
import com.jalvito.commondatalib.model.replenish.StatisModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 补货接口类
 */


public interface ReplenishService {


    /**
     * 获取订货参数信息
     *
     * @return
     */
    @GET("/oto-api/oto/syt/cr/selectparam")
    Observable<ResultModel<OrderScreenModel>> getOrderScreenParams();

    /**
     * 获取货品信息
     *
     * @param meetId    getMeets获取到的订货会ID
     * @param yearval   年
     * @param season    季
     * @param brandNum  品牌编码
     * @param shopCode  店铺code
     * @param beginTime 选货开始时间（没有则传空）
     * @param endTime   选货结束时间（没有则传空）
     * @param search    商品货号或名称（没有则传空）
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/cr/selectproduct")
    Observable<ResultModel<ProductModel>> getProducts(@Field("meetingplaceId") int meetId,
                                                      @Field("yearVal") String yearval,
                                                      @Field("position") String position,
                                                      @Field("seasonNum") String season,
                                                      @Field("brandNum") String brandNum,
                                                      @Field("catId") String catId,
                                                      @Field("shopCode") String shopCode,
                                                      @Field("beginTime") String beginTime,
                                                      @Field("endTime") String endTime,
                                                      @Field("serch") String search,
                                                      @Field("page") String page,
                                                      @Field("limit") String limit);

    /**
     * 获取订货信息
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/cr/selectorderview")
    Observable<ResultModel2<RepOrderInfoModel, RepOrderModel>> getRepOrder(@Field("shopCode") String shopCode,
                                                                           @Field("meetingplaceId") int meetingplaceId,
                                                                           @Field("search") String search,
                                                                           @Field("page") String page,
                                                                           @Field("limit") String limit);

    /**
     * 修改订货大单
     *
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/cr/updateorderdtls")
    Observable<ResultModel> updateOrderDetail(@Field("item") String orderId);

    /**
     * @param addOrderInfo
     * @return
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/cr/addorder")
    Observable<ResultModel> addOrder(@Field("item") String addOrderInfo);

    /**
     * 获取订货会参数信息
     */
    @GET("/oto-api/oto/syt/cr/getmeetinfo")
    Observable<ResultModel<MeetInfoModel>> getMeetInfo(@Query("shopCode") String shopCode,
                                                       @Query("meetingplaceId") int meetingplaceId);

    /**
     * @param shopCode
     * @param prodNum
     * @param beginTime
     * @param endTime
     * @return
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/cr/getshopprodsaleinfo")
    Observable<ResultModel<ProductModel>> getShopProdSaleInfo(@Field("shopCode") String shopCode,
                                                              @Field("prodNum") String prodNum,
                                                              @Field("beginTime") String beginTime,
                                                              @Field("endTime") String endTime);

    /**
     * @param shopCode
     * @return
     */
    @GET("/oto-api/oto/syt/cr/meets")
    Observable<ResultModel<MeetModel>> getMeets(@Query("shopCode") String shopCode);


    /**
     * 获取订单列表数据
     *
     * @param shopCode
     * @param meetingplaceId
     * @param page
     * @param limit
     * @return
     */
    @GET("/oto-api/oto/syt/cr/ordersum")
    Observable<ResultModel<StatisModel>> getStatisList(@Query("shopCode") String shopCode,
                                                       @Query("meetingplaceId") int meetingplaceId,
                                                       @Query("page") String page,
                                                       @Query("limit") String limit);


    /**
     * 删除订货大单
     *
     * @param orderIds
     * @return
     */
    @GET("/oto-api/oto/syt/cr/deleteorderdtlone")
    Observable<ResultModel> deleteOrder(@Query("skuNum") String orderIds,
                                        @Query("meetingplaceId") int meetingplaceId,
                                        @Query("orderId") int orderId);

    /**
     * 获取订单详情列表数据
     *
     * @param orderId
     * @param meetingplaceId
     * @param page
     * @param limit
     * @return
     */
    @GET("/oto-api/oto/syt/cr/ordersumdtl")
    Observable<ResultModel<StatisDetailModel>> getStatisDetail(@Query("orderId") int orderId,
                                                               @Query("meetingplaceId") int meetingplaceId,
                                                               @Query("page") String page,
                                                               @Query("limit") String limit);

    /**
     * 获取货品详情
     *
     * @param meetingplaceId
     * @param prodNum
     * @param shopCode
     * @return
     */
    @GET("/oto-api/oto/syt/cr/selectproductdtl")
    Observable<ResultModel<ProductModel>> getProductDetail(@Query("meetingplaceId") int meetingplaceId,
                                                           @Query("prodNum") String prodNum,
                                                           @Query("shopCode") String shopCode);

    /**
     * 提交订货
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/cr/submitorder")
    Observable<ResultModel> submitOrder(@Field("orderId") int orderId, @Field("meetingplaceId") int meetingplaceId, @Field("shopCode") String shopCode);

    /**
     * Reaches the same submitorder path as submitOrder, but as a GET with query parameters instead
     * of a form POST, and with the arguments in the opposite order. Retrofit binds values by
     * annotation, not by position, so callers must follow this method's order. For example,
     * subMitOrder(code, 42, 7) sends meetingplaceId=42 and orderId=7. Because both are int,
     * swapping the two numbers still compiles while sending each under the wrong key.
     */
    @GET("/oto-api/oto/syt/cr/submitorder")
    Observable<ResultModel> subMitOrder(@Query("shopCode") String shopCode, @Query("meetingplaceId") int meetingplaceId, @Query("orderId") int orderId);

    /**
     * 取消订货
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/cr/cancelorder")
    Observable<ResultModel> cancelOrder(@Field("orderId") int orderId);


}
