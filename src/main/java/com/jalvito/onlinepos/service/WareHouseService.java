/*
 * Declares the Retrofit endpoints for the store's product warehouse. It has product detail
 * lookups, an ERP stock query, paged listing and search, and calls that add products to the
 * warehouse or the mall or delete them. It also has a shelf-status check whose verifyType argument
 * takes one of the string constants at the end. Posts send form fields, and reads send query
 * parameters. Each call returns an Observable, so the caller picks the threads and subscribes to
 * start the request.
 */
package com.jalvito.onlinepos.service;

import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.ScanCommoditybean;
import com.jalvito.commondatalib.model.commodity.SkuModel;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.data.model.ResultModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface WareHouseService {
    //获取商品信息
    @GET("/oto-api/oto/syt/product/shopProductDetail")
    Observable<ResultModel<Commoditybean>> getCommodityBean(@Query("productId") String commodityId, @Query("skuCode") String sku_id);

    //获取商品信息  -- B
    @GET("/oto-api/oto/syt/v2.1/product/lib/scanCodeProd")
    Observable<ResultModel<ScanCommoditybean>> getProductInfoB(@Query("skuNum") String sku_id);


    //查询erp库存
    @GET("/oto-api/oto/syt/v2.1/product/erp/erpStock")
    Observable<ResultModel<SkuModel>> getErpStock(@Query("prodId") String prodId);

    //获取商品信息     --A
    @GET("/oto-api/oto/syt/v2.1/product/store/detail")
    Observable<ResultModel<Commoditybean>> getProductInfo(@Query("stroeId") String skuCode);

    /**
     * This method and getCommodityBeanByNum use the same shopProductDetail path as
     * getCommodityBean, but each sends only one of its two query parameters: productId here and
     * skuCode there. Retrofit leaves a query parameter out when its argument is null, so
     * getCommodityBean can act as either of the other two.
     */
    @GET("/oto-api/oto/syt/product/shopProductDetail")
    Observable<ResultModel<Commoditybean>> getCommodityBeanById(@Query("productId") String commodityId);


    //获取商品信息
    @GET("/oto-api/oto/syt/product/shopProductDetail")
    Observable<ResultModel<Commoditybean>> getCommodityBeanByNum(@Query("skuCode") String sku_id);

    /**
     * 添加商品
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/lib/add2store")
    Observable<ResultModel> addProduct2WareHouse(@Field("saveBody") String saveBody);

    /**
     * 添加商品到商城
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/store/add2mall")
    Observable<ResultModel> addProduct2Mall(@Field("saveBody") String saveBody);

    /**
     * 添加自建商品
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/product/addproudectbyself")
    Observable<ResultModel> addMeCommodity(@Field("item") String saveBody);

    /**
     * The ids field is one string, so a caller deleting several product lines must join them into
     * that single value before calling.
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/store/delete")
    Observable<ResultModel> deleteProduct(@Field("ids") String prodLineIds);

    /**
     * 获取商品
     */
    @GET("/oto-api/oto/syt/v2.1/product/store/list")
    Observable<ResultModel<WareHouseModel>> getProducts(@Query("onOrOff") String onOrOff, @Query("kw") String code, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //    仓库商品搜索
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/store/list")
    Observable<ResultModel<WareHouseModel>> searchProducts(@Field("onOrOff") String onOrOff, @Field("kw") String code, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //    仓库商品搜索
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/store/list")
    Observable<ResultModel<WareHouseModel>> searchProducts(@Field("onOrOff") String onOrOff, @Field("passType") String passType, @Field("kw") String code, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //云仓仓库商品搜索
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/lib/list")
    Observable<ResultModel<WareHouseModel>> searchYunCangProducts(@Field("keyword") String code, @Field("nav") String nav, @Field("p") int pageNum, @Field("page_size") int pageSize);


    //查询商品上架状态
    @GET("/oto-api/oto/syt/v2.1/product/store/verify4shelf")
    Observable<ResultModel> verifyProductUpStatus(@Query("verifyType") String verifyType, @Query("stroeId") String stroeId);


    //商品状态
    String PRODUCT_STATUS_D = "D";
    /**
     * These product status codes are the same strings as IntegralMallService's STATUS_D, STATUS_N
     * and STATUS_F, uppercase "D" included. A value read through one interface therefore compares
     * equal to the matching constant in the other.
     */
    String PRODUCT_STATUS_N = "n";
    String PRODUCT_STATUS_F = "f";

    // 查询商品上架状态 verifyType,商城:pass4Mart，积分:pass4Point，list 列表, list4store 线下列表,
    String PRODUCT_STATUS_LIST = "list";
    String PRODUCT_STATUS_LIST4STORE = "list4store";
    String PRODUCT_STATUS_PASS4POINT = "pass4Point";
    String PRODUCT_STATUS_PASS4MART = "pass4Mart";
    /**
     * The verify4 values pair with the pass4 values by target, points or mall. Like the list
     * values above, they are sent exactly as spelled, with the letter case kept.
     */
    String PRODUCT_STATUS_VERIFY4POINT = "verify4Point";
    String PRODUCT_STATUS_VERIFY4MART = "verify4Mart";


}
