/*
 * Declares Retrofit endpoints for products in a shop's store (store paths), the shared library
 * (lib paths) and self-built products, each returning an rx Observable of a ResultModel. Listing
 * hits store/list either as a GET or through one of the two searchProducts form POSTs; library
 * search posts keyword, nav, p and page_size to lib/list. Three methods share
 * product/shopProductDetail and differ only in which query keys they send. Since Retrofit omits a
 * null @Query, getCommodityBean(id, null) issues the same request as getCommodityBeanById(id). No
 * method here reads the status constants.
 */
package com.jalvito.commondatalib.service;

import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.MeComAttrModel;
import com.jalvito.commondatalib.model.commodity.MeComTypeModel;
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

/**
 * Fields in an interface are implicitly public static final, so the status codes are compile-time
 * constants. Their values are case-sensitive: "n" and "f" are lowercase while "D" is uppercase.
 * The PASS4 and VERIFY4 pairs share a description yet hold distinct values.
 */
public interface WareHouseService {

    /**
     * 已上架
     */
    public static final String PRODUCT_STATUS_N = "n";

    /**
     * 未上架
     */
    public static final String PRODUCT_STATUS_F = "f";

    /**
     * 已审核
     */
    public static final String PRODUCT_STATUS_D = "D";

    /**
     * 待审核
     */
    public static final String PRODUCT_STATUS_LIST = "list";

    /**
     * 未开通
     */
    public static final String PRODUCT_STATUS_LIST4STORE = "list4store";

    /**
     * 修改编辑过的审核通过的商品
     */
    public static final String PRODUCT_STATUS_PASS4MART = "pass4Mart";

    /**
     * 修改编辑过的审核通过的商品
     */
    public static final String PRODUCT_STATUS_PASS4POINT = "pass4Point";

    /**
     * 修改编辑待审核的商品
     */
    public static final String PRODUCT_STATUS_VERIFY4MART = "verify4Mart";

    /**
     * 修改编辑待审核的商品
     */
    public static final String PRODUCT_STATUS_VERIFY4POINT = "verify4Point";


    /**
     * 获取仓库中商品
     *
     * @param pageSize 分页条数
     * @return
     */
    @GET("/oto-api/oto/syt/v2.1/product/store/list")
    Observable<ResultModel<WareHouseModel>> getProducts(@Query("onOrOff") String onOrOff,
                                                        @Query("kw") String KeyWord,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize);

    /**
     * 搜索仓库中商品
     *
     * @param onOrOff  上下架商品标记
     * @param KeyWord  筛选关键词
     * @param pageNum  页码，1开始
     * @param pageSize 分页条数
     * @return
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/store/list")
    Observable<ResultModel<WareHouseModel>> searchProducts(@Field("onOrOff") String onOrOff,
                                                           @Field("kw") String KeyWord,
                                                           @Field("pageNum") int pageNum,
                                                           @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/store/list")
    Observable<ResultModel<WareHouseModel>> searchProducts(@Field("onOrOff") String onOrOff,
                                                           @Field("passType") String passType,
                                                           @Field("kw") String KeyWord,
                                                           @Field("pageNum") int pageNum,
                                                           @Field("pageSize") int pageSize);

    /**
     * The id goes out under the literal key stroeId, the same key verifyProductUpStatus uses, so
     * both calls send a store product id the same way.
     */
    @GET("/oto-api/oto/syt/v2.1/product/store/detail")
    Observable<ResultModel<Commoditybean>> getProductInfo(@Query("stroeId") String productId);

    /**
     * 获取仓库中商品B
     *
     * @param skuNum 货号
     * @return
     */
    @GET("/oto-api/oto/syt/v2.1/product/lib/scanCodeProd")
    Observable<ResultModel<ScanCommoditybean>> getProductInfoB(@Query("skuNum") String skuNum);


    /**
     * Posts one saveBody form field to store/add2mall; addProduct2WareHouse uses the same field
     * name on lib/add2store, so the two differ only by path.
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/store/add2mall")
    Observable<ResultModel> addProduct2Mall(@Field("saveBody") String saveBody);

    /**
     * Both values are plain strings sent under the query keys verifyType and stroeId; a null value
     * is dropped from the URL rather than sent empty.
     */
    @GET("/oto-api/oto/syt/v2.1/product/store/verify4shelf")
    Observable<ResultModel> verifyProductUpStatus(@Query("verifyType") String verifyType, @Query("stroeId") String productId);

    /**
     * Takes no parameters and sits on the /product/ path outside v2.1, like getMeCommodityAttr,
     * addMeCommodity and the shopProductDetail calls.
     */
    @GET("/oto-api/oto/syt/product/selectprodcat")
    Observable<ResultModel<MeComTypeModel>> getMeCommodityType();

    /**
     * Asks for the attributes of the category given as catId; a null catId leaves the key off the
     * request.
     */
    @GET("/oto-api/oto/syt/product/skuattr")
    Observable<ResultModel<MeComAttrModel>> getMeCommodityAttr(@Query("catId") String catId);

    /**
     * 自建商品
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/product/addproudectbyself")
    Observable<ResultModel> addMeCommodity(@Field("item") String body);

    /**
     * 获取指定商品的金蝶接口库存
     */
    @GET("/oto-api/oto/syt/v2.1/product/erp/erpStock")
    Observable<ResultModel<SkuModel>> getErpStock(@Query("prodId") String prodId);

    /**
     * 获取仓库中商品
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/lib/list")
    Observable<ResultModel<WareHouseModel>> searchYunCangProducts(@Field("keyword") String keyword, @Field("nav") String nav, @Field("p") int pageNo, @Field("page_size") int pageSize);


    /**
     * 获取仓库中商品
     *
     * @return
     */
    @GET("/oto-api/oto/syt/product/shopProductDetail")
    Observable<ResultModel<Commoditybean>> getCommodityBean(@Query("productId") String productId, @Query("skuCode") String kw);

    /**
     * 通过商品ID获取信息
     *
     * @param productId
     * @return
     */
    @GET("/oto-api/oto/syt/product/shopProductDetail")
    Observable<ResultModel<Commoditybean>> getCommodityBeanById(@Query("productId") String productId);

    /**
     * 通过商品编号获取信息
     *
     * @param skuNum
     * @return
     */
    @GET("/oto-api/oto/syt/product/shopProductDetail")
    Observable<ResultModel<Commoditybean>> getCommodityBeanByNum(@Query("skuCode") String skuNum);


    /**
     * 添加到云仓商品
     *
     * @param requestJson
     * @return
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/lib/add2store")
    Observable<ResultModel> addProduct2WareHouse(@Field("saveBody") String requestJson);

    /**
     * 移除到云仓商品
     *
     * @param id 商品id
     * @return
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/store/delete")
    Observable<ResultModel> deleteProduct(@Field("ids") String id);

}
