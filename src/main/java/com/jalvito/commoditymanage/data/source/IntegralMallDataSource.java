/*
 * Exposes integral-mall requests as RxJava Observables by delegating each method to an
 * IntegralMallService built from the shared Retrofit instance. Nothing here subscribes, schedules
 * or maps results; callers get the service's Observable as is. The three status setters funnel
 * into editProduct with a fixed code, and addProduct sends its parameters as a JSON string.
 */
package com.jalvito.commoditymanage.data.source;

import android.app.Application;

import com.jalvito.commoditymanage.data.model.CouponItemModel;
import com.jalvito.commoditymanage.data.model.paramsmodel.CommodityPramas;
import com.jalvito.commoditymanage.data.service.IntegralMallService;
import com.jalvito.commondatalib.model.commodity.CommodityItemModel;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;
import com.jalvito.tools.util.JsonUtils;

import javax.inject.Inject;

import rx.Observable;

public class IntegralMallDataSource extends BaseApiService {


    /**
     * Assigned only in init; every request method dereferences it.
     */
    IntegralMallService service;

    @Inject
    public IntegralMallDataSource(Application application) {
        super(application);
    }

    @Override
    protected void init() {
        this.service = mRetrofit.getRetrofit().create(IntegralMallService.class);
    }

    public Observable<ResultModel<CommodityItemModel>> queryCommodities(String keyword, int pageIndex, int pageSize) {
        return service.getCommoditys(keyword, pageIndex, pageSize);
    }

    public Observable<ResultModel<CouponItemModel>> queryCoupons(String keyword, int pageIndex, int pageSize) {
        return service.getCoupons(keyword, pageIndex, pageSize);
    }


    public Observable<ResultModel<Commoditybean>> getCommodity(String productId) {
        return service.getCommodity(productId);
    }

    /**
     * setStatusN, setStatusF and setStatusD differ only in the code handed to editProduct: n, f or
     * upper-case D.
     */
    public Observable<ResultModel> setStatusN(String productId) {
        return editProduct(productId, "n");
    }

    public Observable<ResultModel> setStatusF(String productId) {
        return editProduct(productId, "f");
    }

    public Observable<ResultModel> setStatusD(String productId) {
        return editProduct(productId, "D");
    }

    public Observable<ResultModel> editProduct(String productId, String status) {
        return service.editProduct(productId, status);
    }

    public Observable<ResultModel> addProduct(CommodityPramas pramas) {
        // Serialized to a single JSON string through JsonUtils, and that string is the only
        // argument the service receives.
        String json = JsonUtils.parserObjectToGson(pramas);
        return service.addProduct(json);
    }
}
