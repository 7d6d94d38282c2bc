/*
 * Declares Retrofit calls for the v2.1 mall product back end, each returning an RxJava Observable.
 * Listing and both search overloads share one path, by GET with query parameters or by form POST.
 * Up, edit and batch edit send a serialized saveBody string, while down and delete take
 * comma-separated ids in the mircomallIds field. Detail loads one product by microMallId. Only the
 * list call returns ResultModel2, which pairs an InheritModel with the WareHouseModel rows.
 */
package com.jalvito.commoditymanage.data.service;

import com.jalvito.commoditymanage.data.model.InheritModel;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * In the second searchProducts overload, sourceType is a query parameter, so Retrofit appends it
 * to the URL while the other values go in the form body.
 */
public interface MallService {
    /**
     * 获取商品列表
     * @param onOrOff 上下架状态 有分页
     * @param  sourceType 0  //工作站 1 //品牌
     * @return
     */
    @GET("/oto-api/oto/syt/v2.1/product/mall/list")
    Observable<ResultModel2<InheritModel, WareHouseModel>> getProducts(@Query("onOrOff") String onOrOff,
                                                                       @Query("sourceType")String sourceType,
                                                                       @Query("pageNum") int p,
                                                                       @Query("pageSize") int count);

    /**
     * 搜索商品列表
     *
     * @param keyword kw,pageNum,pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/mall/list")
    Observable<ResultModel<WareHouseModel>> searchProducts(
            @Field("kw") String keyword,
            @Field("pageNum") int p,
            @Field("pageSize") int count);

     /**
     * 搜索商品列表
     *
     * @param wallCategory(onOrOff 商品种类／上下架状态),kw(keyword),pageNum,pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/mall/list")
    Observable<ResultModel<WareHouseModel>> searchProducts(
            @Field("onOrOff") String wallCategory,
            @Query("sourceType")String sourceType,
            @Field("kw") String keyword,
            @Field("pageNum") int p,
            @Field("pageSize") int count);

    //下架(microMallIds⇒多个sku ‘,'分隔)
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/mall/down")
    Observable<ResultModel> downProduct(@Field("mircomallIds") String pIds);

    //上架(上架参数)
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/mall/up")
    Observable<ResultModel> upProduct(@Field("saveBody") String saveBody);

    //编辑保存(保存参数)
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/mall/edit")
    Observable<ResultModel> editProduct(@Field("saveBody") String saveBody);

    //批量编辑(ids,saveBody 目前只支持运费编辑,saveBody = {"logisticsType":0,"logisticsFee":[{"city":"["","deliveryFee":"0"}]})
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/shopProductEdit")
    Observable<ResultModel> editProduct(@Field("productId") String pIds,@Field("saveBody") String saveBody);

    //逻辑删除(microMallIds⇒多个sku ‘,'分隔)
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/mall/delete")
    Observable<ResultModel> deleteProduct(@Field("mircomallIds") String pIds);

    /* 商品详情(microMallId)*/
    @GET("/oto-api/oto/syt/v2.1/product/mall/detail")
    Observable<ResultModel<Commoditybean>> getProductInfo(@Query("microMallId") String id);

    /**
     * Status strings with the same n, f and D values used by the model classes.
     */
    public final static String PRODUCT_STATUS_N = "n";
    public final static String PRODUCT_STATUS_F = "f";
    public final static String PRODUCT_STATUS_D = "D";
    /**
     * Product type codes; CommodityPramas writes CUSTOMER in setData and BRAND in setSKUs, both as
     * strings.
     */
    public final static int PRODUCT_TYPE_CUSTOMER = 2;
    public final static int PRODUCT_TYPE_SALE = 3;
    public final static int PRODUCT_TYPE_BRAND = -1;
}
