/*
 * Exposes mall product requests as RxJava Observables, with each method passing straight through
 * to a MallService created from the shared Retrofit instance. Listing returns ResultModel2, which
 * pairs an InheritModel with WareHouseModel items, while searches and detail lookups return
 * ResultModel. The up and edit calls send a CommoditySaveBody serialized to JSON.
 */
package com.jalvito.commoditymanage.data.source;

import android.app.Application;

import com.jalvito.commoditymanage.data.model.InheritModel;
import com.jalvito.commoditymanage.data.service.MallService;
import com.jalvito.commondatalib.model.commodity.CommoditySaveBody;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.net.BaseApiService;
import com.jalvito.tools.util.JsonUtils;

import javax.inject.Inject;

import rx.Observable;

public class MallDataSource extends BaseApiService {


    /**
     * Set only in init, which every request method depends on.
     */
    MallService service;
    @Inject
    public MallDataSource(Application application) {
        super(application);
    }

    @Override
    protected void init() {
        this.service = mRetrofit.getRetrofit().create(MallService.class);
    }


    public Observable<ResultModel2<InheritModel,WareHouseModel>> queryProducts(String q, String status, int pageIndex, int pageSize){
        return service.getProducts(q, status, pageIndex, pageSize);
    }

    public Observable<ResultModel<WareHouseModel>> searchProducts(String q, int pageIndex, int pageSize){
        return service.searchProducts(q, pageIndex, pageSize);
    }

    /**
     * Calls the five-argument searchProducts overload on the service, which adds type and status
     * to the query and paging used by searchProducts above.
     */
    public  Observable<ResultModel<WareHouseModel>> searchProductsByFilter(String type, String q,String status, int pageIndex, int pageSize){
      return service.searchProducts(type,q,status, pageIndex, pageSize);
    }

    public Observable<ResultModel<Commoditybean>> getProductInfo(String productId) {
        return service.getProductInfo(productId);
    }

    public Observable<ResultModel> downProduct(String productId) {
        return service.downProduct(productId);
    }

    /**
     * upProduct and editProduct share this pattern: the body becomes one JSON string via JsonUtils
     * before the service call.
     */
    public Observable<ResultModel> upProduct(CommoditySaveBody params) {
        String content = JsonUtils.parserObjectToGson(params);
        return service.upProduct(content);
    }

    public Observable<ResultModel> editProduct(CommoditySaveBody params) {
        String content = JsonUtils.parserObjectToGson(params);
        return service.editProduct(content);
    }

    public Observable<ResultModel> deleteProduct(String productId) {
        return service.deleteProduct(productId);
    }

}
