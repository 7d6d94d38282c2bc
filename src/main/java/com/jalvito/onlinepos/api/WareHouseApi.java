/*
 * Looks up a single commodity through WareHouseService, either by its barcode number or by its
 * goods id. Both methods return the service's RxJava Observable directly and need the service
 * field that init sets.
 */
package com.jalvito.onlinepos.api;

import android.app.Application;

import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;
import com.jalvito.onlinepos.service.WareHouseService;

import javax.inject.Inject;

import rx.Observable;

public class WareHouseApi extends BaseApiService {
    WareHouseService wareHouseService;

    @Inject
    public WareHouseApi(Application baseContext) {
        super(baseContext);
    }

    @Override
    protected void init() {
        wareHouseService = mRetrofit.getRetrofit().create(WareHouseService.class);
    }


    /**
     * 获取商品信息-条形码
     */
    public Observable<ResultModel<Commoditybean>> getCommodityByNum(String commodityCode) {
        // Barcode lookup maps to getCommodityBeanByNum, while the id variant below uses
        // getCommodityBeanById, so the two kinds of key go to separate service calls.
        return wareHouseService.getCommodityBeanByNum(commodityCode);
    }

    /**
     * 获取商品信息-商品Id
     */
    public Observable<ResultModel<Commoditybean>> getCommodityById(String goodId) {
        return wareHouseService.getCommodityBeanById(goodId);
    }

}
