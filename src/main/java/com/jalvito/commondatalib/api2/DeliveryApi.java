/*
 * Wraps the order delivery endpoints as Observables from a DeliveryService proxy that init()
 * creates. These cover warehouse lists, delivery lists and details, remarks, executing and
 * receiving deliveries, and express options. Every method forwards its arguments unchanged, so no
 * formatting or checking happens in this class.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import com.jalvito.commondatalib.model.order.DeliveryDetailModel;
import com.jalvito.commondatalib.model.order.DeliveryListItemModel;
import com.jalvito.commondatalib.model.order.ExpressModel;
import com.jalvito.commondatalib.model.order.WareHouseInfoModel;
import com.jalvito.commondatalib.service.DeliveryService;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;

import javax.inject.Inject;

import rx.Observable;

/**
 * Des:订单管理相关接口
 */

public class DeliveryApi extends BaseApiService {
    /**
     * Null until init() assigns the Retrofit proxy; all eight public methods read it.
     */
    DeliveryService deliveryService;

    @Override
    protected void init() {
        deliveryService = mRetrofit.getRetrofit().create(DeliveryService.class);
    }

    @Inject
    public DeliveryApi(Application application) {
        super(application);
    }

    public Observable<ResultModel<WareHouseInfoModel>> getWareHouseList(String orgId) {
        return deliveryService.getWareHouseList(orgId);
    }

    /**
     * intervalDays and pageSize stay ints and no page index argument exists here; the token and
     * phone are forwarded as given.
     */
    public Observable<ResultModel<DeliveryListItemModel>> getDeliveryList(String token,String phone, int intervalDays, int pageSize) {
        return deliveryService.getDeliveryList(token,phone,intervalDays,pageSize);
    }

    public Observable<ResultModel<DeliveryDetailModel>> getDeliveryDetail(String deliveryId) {
        return deliveryService.getDeliveryDetail(deliveryId);
    }

    public Observable<ResultModel> getDeliveryRemark(String deliveryId,String deliveryMemo) {
        return deliveryService.getDeliveryRemark(deliveryId,deliveryMemo);
    }
    /**
     * deliveryParam is a single string, so the caller assembles the whole delivery request into it
     * before this call.
     */
    public Observable<ResultModel> executeDelivery(String deliveryParam) {
        return deliveryService.executeDelivery(deliveryParam);
    }

    public Observable<ResultModel<ExpressModel>> getDeliveryExpress() {
        return deliveryService.getDeliveryExpress();
    }

    public Observable<ResultModel> getDeliveryReceive(String deliveryId) {
        return deliveryService.getDeliveryReceive(deliveryId);
    }

    public Observable<ResultModel> postWarehouseInfo(String token) {
        return deliveryService.postWarehouseInfo(token);
    }
}
