/*
 * Retrofit interface for warehouse product endpoints, each returning an Observable of ResultModel.
 * It declares store product searches, a library product search, two detail lookups and SKU
 * scanning, plus string constants for product status values. Searches are form-encoded POSTs that
 * need @FormUrlEncoded for their @Field parameters. Detail and scan calls are GET requests with
 * query parameters.
 */
package com.jalvito.ordermanager.data.service;

import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.ScanCommoditybean;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.data.model.ResultModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface WareHouseService {
    /**
     * These are sent exactly as written and differ in case: PRODUCT_STATUS_D is upper case while
     * PRODUCT_STATUS_N and PRODUCT_STATUS_F are lower case.
     */
    String PRODUCT_STATUS_LIST = "list";
    String PRODUCT_STATUS_PASS4POINT = "pass4Point";
    String PRODUCT_STATUS_PASS4MART = "pass4Mart";
    String PRODUCT_STATUS_VERIFY4POINT = "verify4Point";
    String PRODUCT_STATUS_VERIFY4MART = "verify4Mart";
    String PRODUCT_STATUS_LIST4STORE = "list4store";
    String PRODUCT_STATUS_N = "n";
    String PRODUCT_STATUS_F = "f";
    String PRODUCT_STATUS_D = "D";

    //新增铺货列表
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/store/list")
    Observable<ResultModel<WareHouseModel>> searchProducts(@Field("onOrOff") String onOrOff,
                                                           @Field("kw") String kw,
                                                           @Field("pageNum") int pageNum,
                                                           @Field("pageSize") int pageSize);

    /**
     * Overload of searchProducts that also sends passType. Its Java parameter is named status, but
     * the form field it fills is passType. Both overloads post to the same path.
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/store/list")
    Observable<ResultModel<WareHouseModel>> searchProducts(@Field("onOrOff") String onOrOff,
                                                           @Field("passType") String status,
                                                           @Field("kw") String kw,
                                                           @Field("pageNum") int pageNum,
                                                           @Field("pageSize") int pageSize);

    //获取铺货产品
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/v2.1/product/lib/list")
    Observable<ResultModel<WareHouseModel>> searchYunCangProducts(@Field("keyword") String keyword,
                                                                  @Field("nav") String onOrOff,
                                                                  @Field("p") int p,
                                                                  @Field("page_size") int page_size);

    /**
     * The query key is sent under the literal name stroeId, so the key must stay spelled that way
     * for the same request to go out.
     */
    @GET("/oto-api/oto/syt/v2.1/product/store/detail")
    Observable<ResultModel<Commoditybean>> getProductInfo(@Query("stroeId") String proId);

    /**
     * 库存扫码
     */
    @GET("/oto-api/oto/syt/v2.1/product/lib/scanCodeProd")
    Observable<ResultModel<ScanCommoditybean>> getProductInfoB(@Query("skuNum") String skuNum);


    /**
     * Unlike the v2.1 paths above, this path has no version segment. WareHouseApi.loadCommodity
     * forwards productId and skuCode here.
     */
    @GET("/oto-api/oto/syt/product/shopProductDetail")
    Observable<ResultModel<Commoditybean>> getCommodityBean(@Query("productId") String productId, @Query("skuCode") String skuCode);
}
