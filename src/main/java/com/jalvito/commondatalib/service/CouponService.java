/*
 * Declares Retrofit endpoints for coupon rules and coupons: rule details, shop lookups, warnings,
 * per-customer, per-employee and per-shop lists, issuing, creating rules at headquarters or shop
 * level, promoting and stopping issue. GET methods carry arguments as query parameters and POST
 * methods as form fields, so the annotation on each parameter, not its Java name, is the name the
 * server sees. Most paging values are strings, but getGuideCoupons and getShopCoupons take ints,
 * which Retrofit converts to text.
 */
package com.jalvito.commondatalib.service;

import com.jalvito.commondatalib.model.coupon.CouponDataDetail;
import com.jalvito.commondatalib.model.coupon.CouponModel;
import com.jalvito.commondatalib.model.coupon.CouponRuleModel;
import com.jalvito.commondatalib.model.coupon.CouponWarningModel;
import com.jalvito.commondatalib.model.coupon.SearchDistBean;
import com.jalvito.data.model.ResultModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CouponService {

    @GET("/oto-api/oto/syt/rule/findecruleinfo")// 优惠券详情
    Observable<ResultModel<CouponDataDetail>> getCouponDataDetail(@Query("ecRuleId") String ecRuleId);

    /**
     * The result carries a bare Integer count rather than a model object.
     */
    @GET("/oto-api/oto/syt/rule/countrootentity")
    Observable<ResultModel<Integer>> getHQShop(@Query("distId") String distId);         // 获取总部商铺总数

    @GET("/oto-api/oto/syt/rule/finddisttentity")
    Observable<ResultModel<SearchDistBean>> getDistShop(@Query("distId") String distId); // 获取商铺

    @GET("/oto-api/oto/syt/rule/ecwarning")
    Observable<ResultModel<CouponWarningModel>> getCouponWarning();                      // 获取卡券预警内容

    /**
     * Any of these arguments left null is omitted from the URL, since Retrofit skips null query
     * values.
     */
    @GET("/oto-api/oto/syt/rule/findcslist")
    Observable<ResultModel<CouponModel>> getCouponDatas(@Query("csId") String csId, @Query("ecRuleId") String ecRuleId, @Query("emId") String emId, @Query("page") String page, @Query("limit") String limit);                   // 顾客所有卡券列表

    /**
     * csIdList is a single form field; the method does not join a list itself, so the caller
     * supplies the finished string.
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/rule/genectocs")
    Observable<ResultModel<CouponModel>> sendMemberCoupon(@Field("ecRuleId") String ecRuleId,
                                                          @Field("csIdList") String csIdList,
                                                          @Field("emId") String emId,
                                                          @Field("distId") String distId);                   // 发放卡券给顾客

    /**
     * Same fields as createShopCoupon up to limitPerQty; this version adds rootDist where the shop
     * version sends emIdList and distList.
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/rule/addrootrule")
    Observable<ResultModel<CouponRuleModel>> createHQCoupon(@Field("distributorId") String distributorId,
                                                            @Field("ecRuleName") String ecRuleName,
                                                            @Field("usedScope") String usedScope,
                                                            @Field("extendMode") String extendMode,
                                                            @Field("faceValue") String faceValue,
                                                            @Field("validMinVal") String validMinVal,
                                                            @Field("validBeginDate") String validBeginDate,
                                                            @Field("validEndDate") String validEndDate,
                                                            @Field("limitPerQty") String limitPerQty,
                                                            @Field("rootDist") String rootDist,
                                                            @Field("ruleIntro") String ruleIntro,
                                                            @Field("bgColor") String bgColor,
                                                            @Field("ruleType") String ruleType);    // 总部创建优惠券

    @FormUrlEncoded
    @POST("/oto-api/oto/syt/rule/adddistrule")
    Observable<ResultModel<CouponRuleModel>> createShopCoupon(@Field("distributorId") String distributorId,
                                                              @Field("ecRuleName") String ecRuleName,
                                                              @Field("usedScope") String usedScope,
                                                              @Field("extendMode") String extendMode,
                                                              @Field("faceValue") String faceValue,
                                                              @Field("validMinVal") String validMinVal,
                                                              @Field("validBeginDate") String validBeginDate,
                                                              @Field("validEndDate") String validEndDate,
                                                              @Field("limitPerQty") String limitPerQty,
                                                              @Field("emIdList") String emIdList,
                                                              @Field("distList") String distList,
                                                              @Field("ruleIntro") String ruleIntro,
                                                              @Field("bgColor") String bgColor,
                                                              @Field("ruleType") String ruleType);    // 店铺创建优惠券

    /**
     * Promotion is a GET, with the emId_list value sent as a query parameter spelled with an
     * underscore, unlike the form fields elsewhere.
     */
    @GET("/oto-api/oto/syt/rule/genectoem")
    Observable<ResultModel<CouponModel>> extendCoupon(@Query("ecRuleId") String ecRuleId, @Query("emId_list") String emId_list, @Query("distributorId") String distributorId);                  //APP推广卡券（APP）

    /**
     * Takes only the rule id and returns a CouponRuleModel result.
     */
    @GET("/oto-api/oto/syt/rule/stopsend")
    Observable<ResultModel<CouponRuleModel>> stopSendCoupon(@Query("ecRuleId") String ecRuleId);     // 终止发放

    @GET("/oto-api/oto/syt/rule/findrulebyem")//员工优惠券 详情
    Observable<ResultModel<CouponModel>> getStaffCouponDetail(@Query("emId") String emId, @Query("ecRuleId") String ecRuleId);
    /**
     * page and mLimit are ints here and go out as the page and limit query parameters.
     */
    @GET("/oto-api/oto/syt/rule/findemlist")  //员工优惠券列表
    Observable<ResultModel<CouponModel>> getGuideCoupons(@Query("emId") String emId, @Query("filtrate") String filtrate, @Query("page") int page, @Query("limit") int mLimit);

    @GET("/oto-api/oto/syt/rule/findrulebydist")
    Observable<ResultModel<CouponModel>> getShopCouponDetail(@Query("distributorId") String distributorId, @Query("ecRuleId") String ecRuleId);                      //店铺优惠券详情
    /**
     * Mirrors getGuideCoupons with distributorId in place of emId, using the same filtrate and int
     * paging parameters.
     */
    @GET("/oto-api/oto/syt/rule/findruleofdist")
    Observable<ResultModel<CouponModel>> getShopCoupons(@Query("distributorId") String distributorId, @Query("filtrate") String filtrate, @Query("page") int page, @Query("limit") int mLimit);

}
