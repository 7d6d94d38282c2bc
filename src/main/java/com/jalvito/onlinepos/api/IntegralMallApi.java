/*
 * Wraps an IntegralMallService so callers can fetch a paged commodity list as an RxJava
 * Observable. The Application passed to the constructor goes to BaseApiService, and init fills the
 * service field that getCommodity reads.
 */
package com.jalvito.onlinepos.api;

import android.app.Application;

import com.jalvito.commondatalib.model.commodity.CommodityItemModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;
import com.jalvito.onlinepos.service.IntegralMallService;

import javax.inject.Inject;

import rx.Observable;

public class IntegralMallApi extends BaseApiService {
    IntegralMallService integralMallService;

    @Inject
    public IntegralMallApi(Application baseContext) {
        super(baseContext);
    }

    @Override
    protected void init() {
        integralMallService = mRetrofit.getRetrofit().create(IntegralMallService.class);
    }


    /**
     * 获取商品列表
     */
    public Observable<ResultModel<CommodityItemModel>> getCommodity(String keyword, String shopId, int page, int per) {
        // All four arguments are forwarded unchanged to getCommodit, with no range check on page
        // or per.
        return integralMallService.getCommodit(keyword, shopId, page, per);
    }


}
