/*
 * Exposes one product lookup from a Retrofit-built WareHouseService: getCommodityBeanByNum
 * forwards prodNum unchanged and returns an Observable of ResultModel of Commoditybean. The
 * service field is set only by init, so init has to run before the lookup is used.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.service.WareHouseService;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;

import javax.inject.Inject;

import rx.Observable;

public class WareHouseApi extends BaseApiService {

    WareHouseService wareHouseService;

    @Inject
    public WareHouseApi(Application application) {
        super(application);
    }

    @Override
    protected void init() {
        wareHouseService = mRetrofit.getRetrofit().create(WareHouseService.class);
    }

    /**
     * 查询商品
     */
    public Observable<ResultModel<Commoditybean>> getCommodityBeanByNum(String prodNum) {
        return wareHouseService.getCommodityBeanByNum(prodNum);
    }

}
