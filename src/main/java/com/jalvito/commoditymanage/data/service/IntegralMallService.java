/*
 * Declares Retrofit calls for the points-mall back end, each returning an RxJava Observable of a
 * ResultModel. The calls save a product from a serialized body, change status for comma-separated
 * line ids, list products by status and page, load one product's detail, and list coupons. The
 * status constants share their values with those in the model classes.
 */
package com.jalvito.commoditymanage.data.service;

import com.jalvito.commoditymanage.data.model.CouponItemModel;
import com.jalvito.commondatalib.model.commodity.CommodityItemModel;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.data.model.ResultModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IntegralMallService {
    /* 保存新增(pointShopParams) */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/points/editPointShopProd")
    Observable<ResultModel> addProduct(@Field("saveBody") String saveBody);

    /* 删除、上下架(prodLineId⇒多个sku ‘,'分隔,status) */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/points/upDownFrame")
    Observable<ResultModel> editProduct(@Field("prodLineId") String prodLineId, @Field("status") String status);


    /**
     * Binds the category argument to the pointType query key. getCommoditys below calls the same
     * path without that key.
     */
    @GET("/oto-api/oto/syt/points/findProducts")
    Observable<ResultModel<CommodityItemModel>> getCommodit(
        @Query("pointType") String category,
        @Query("status") String status,
                                                               @Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize);

    @GET("/oto-api/oto/syt/points/findProducts")
    Observable<ResultModel<CommodityItemModel>> getCommoditys(
            @Query("status") String status,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);


    //商品详情(prodLineId)
    @GET("/oto-api/oto/syt/points/pointShopProdD")
    Observable<ResultModel<Commoditybean>> getCommodity(@Query("prodLineId") String prodLineId);

    /* 优惠卷列表(status,pageNum,pageSize) */
    @GET("/oto-api/oto/syt/points/findEcoupons")
    Observable<ResultModel<CouponItemModel>> getCoupons(@Query("status") String status, @Query("pageNum") int p, @Query("pageSize") int count);


    /**
     * Interface fields are implicitly static and final. These strings are the status values usable
     * as the status arguments above.
     */
    public final static String STATUS_D = "D";
    public final static String STATUS_N = "n";
    public final static String STATUS_F = "f";

}
