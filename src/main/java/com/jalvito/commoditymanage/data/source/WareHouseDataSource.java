/*
 * Exposes warehouse product requests as RxJava Observables, with every method a thin pass-through
 * to a WareHouseService built from the shared Retrofit instance. It covers listing and searching,
 * detail and ERP stock lookups, deletion, adding products to the mall or warehouse, status checks,
 * and the MeCom type, attribute and add calls. Write calls turn their body into a JSON string with
 * JsonUtils. Read calls forward their arguments unchanged, except getWareHouseProducts, which
 * fixes one argument to null.
 */
package com.jalvito.commoditymanage.data.source;

import android.app.Application;

import com.jalvito.commondatalib.model.commodity.CommoditySaveBody;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.MeComAttrModel;
import com.jalvito.commondatalib.model.commodity.MeComParamModel;
import com.jalvito.commondatalib.model.commodity.MeComTypeModel;
import com.jalvito.commondatalib.model.commodity.SkuModel;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.commondatalib.service.WareHouseService;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;
import com.jalvito.tools.util.JsonUtils;

import javax.inject.Inject;

import rx.Observable;

public class WareHouseDataSource extends BaseApiService {


    /**
     * Created only in init; all request methods rely on it.
     */
    WareHouseService service;

    @Inject
    public WareHouseDataSource(Application application) {
        super(application);
    }

    @Override
    protected void init() {
        this.service = mRetrofit.getRetrofit().create(WareHouseService.class);
    }


    public Observable<ResultModel<WareHouseModel>> getWareHouseProducts(String q,  int pageIndex, int pageSize){
        // Passes null as the service's second argument, so callers cannot choose it here.
        return service.getProducts(q, null, pageIndex, pageSize);
    }

    public Observable<ResultModel<WareHouseModel>> searchProducts(String q, String status, int pageIndex, int pageSize){
        return service.searchProducts(q,status, pageIndex, pageSize);
    }

    /**
     * Same name as the four-argument service search but adds a type argument; the two overloads of
     * service.searchProducts are told apart by argument count.
     */
    public  Observable<ResultModel<WareHouseModel>> searchProductsByFilter(String type, String q,String status, int pageIndex, int pageSize){
        return service.searchProducts(type,q,status, pageIndex, pageSize);
    }

    public Observable<ResultModel<Commoditybean>> getProductInfo(String productId) {
        return service.getProductInfo(productId);
    }


    public Observable<ResultModel> deleteProduct(String productId) {
        return service.deleteProduct(productId);
    }

    /**
     * addProductToMall, addProductToWareHouse and addMeCommodity all serialize their body to one
     * JSON string first; the service never receives the object itself.
     */
    public Observable<ResultModel> addProductToMall(CommoditySaveBody params) {
        String content = JsonUtils.parserObjectToGson(params);
        return service.addProduct2Mall(content);
    }

    public Observable<ResultModel<WareHouseModel>> searchYunCangProducts(String q, String status, int pageIndex, int pageSize) {
        return service.searchYunCangProducts(q,status, pageIndex, pageSize);
    }

    /**
     * Unlike getProductInfo, this lookup also forwards a status value.
     */
    public Observable<ResultModel<Commoditybean>> getCommodityBean(String productId, String status) {
        return service.getCommodityBean(productId, status);
    }

    public Observable<ResultModel> addProductToWareHouse(CommoditySaveBody params) {
        String content = JsonUtils.parserObjectToGson(params);
        return service.addProduct2WareHouse(content);
    }

    public  Observable<ResultModel> verifyProductUpStatus(String productId, String status){
        return service.verifyProductUpStatus(productId,status);
    }

    public Observable<ResultModel<SkuModel>> getErpStock(String productId){
        return service.getErpStock(productId);
    }

    public Observable<ResultModel<MeComTypeModel>> getMeCommodityTypes() {
        return service.getMeCommodityType();
    }

    public Observable<ResultModel<MeComAttrModel>> getMeCommodityAttrs(String productId) {
        return service.getMeCommodityAttr(productId);
    }

    public Observable<ResultModel> addMeCommodity(MeComParamModel product){
        String content = JsonUtils.parserObjectToGson(product);
        return service.addMeCommodity(content);
    }
}
