/*
 * Declares the Retrofit endpoints for the points mall, with Chinese comments naming each call's
 * purpose. Two list queries hit the same findProducts path: one filters by status only, and the
 * other also sends pointType. Form-encoded posts put a product on sale with a JSON-style saveBody
 * string, or change a product line's status. A GET reads one product line's detail. Every call
 * returns an RxJava Observable wrapping a ResultModel, and the request runs only once that
 * Observable is subscribed.
 */
package com.jalvito.onlinepos.service;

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

    //商城中商品列表查询
    @GET("/oto-api/oto/syt/points/findProducts")
    Observable<ResultModel<CommodityItemModel>> getCommoditys(@Query("status") String status, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //积分仓库商品列表查询
    @GET("/oto-api/oto/syt/points/findProducts")
    Observable<ResultModel<CommodityItemModel>> getCommodit(@Query("pointType") String pointType, @Query("status") String status, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 积分仓库中商品上架为积分商城
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/points/editPointShopProd")
    Observable<ResultModel> addProduct(@Field("saveBody") String saveBody);

    /**
     * 积分商城列表商品操作
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/points/upDownFrame")
    Observable<ResultModel> editProduct(@Field("prodLineId") String prodLineId, @Field("status") String status);


    /**
     * 积分商城商品详情
     */
    @GET("/oto-api/oto/syt/points/pointShopProdD")
    Observable<ResultModel<Commoditybean>> getCommodity(@Query("prodLineId") String prodLineId);

    // 积分商城状态
    String STATUS_N = "n"; //  停用
    String STATUS_F = "f";// 待编辑
    /**
     * The three status codes differ in case: "D" is uppercase, while "n" and "f" are lowercase.
     * Any comparison or request must use these exact strings, because changing the case changes
     * the value sent.
     */
    String STATUS_D = "D"; // 启用

}
