/*
 * Exposes warehouse product calls as Observables over a WareHouseService proxy that init() creates
 * from the base class's mRetrofit. Three calls are forwarded: scanning a SKU number, searching
 * library products with paging, and loading one commodity by product id and SKU code. Each method
 * passes its arguments straight to one service method.
 */
package com.jalvito.ordermanager.data.api;

import android.app.Application;

import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.ScanCommoditybean;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;
import com.jalvito.ordermanager.data.service.WareHouseService;

import javax.inject.Inject;

import rx.Observable;

public class WareHouseApi extends BaseApiService {
    WareHouseService warehouseService;

    @Inject
    public WareHouseApi(Application application) {
        super(application);
    }

    @Override
    protected void init() {
        // The three public methods read warehouseService, so they depend on this having run.
        warehouseService = mRetrofit.getRetrofit().create(WareHouseService.class);
    }


    public Observable<ResultModel<ScanCommoditybean>> scanCommodityInfo(String skuNum) {
        return warehouseService.getProductInfoB(skuNum);
    }

    /**
     * The arguments become the form fields keyword, nav, p and page_size, in that order.
     */
    public Observable<ResultModel<WareHouseModel>> searchWarehouseProducts(String kw, String nav, int pageNum, int pageSize) {
        return warehouseService.searchYunCangProducts(kw, nav,pageNum, pageSize);
    }

    public Observable<ResultModel<Commoditybean>> loadCommodity(String productId, String skuCode){
        return warehouseService.getCommodityBean(productId,skuCode);
    }
}
