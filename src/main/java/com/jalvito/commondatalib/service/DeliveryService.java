/*
 * Declares Retrofit endpoints for the delivery flow: listing and editing warehouses, listing and
 * reading delivery records, sending a delivery, adding a note, loading express data and confirming
 * receipt. Edits and sends pass their whole payload as one saveBody form field. Record stages are
 * numbered by the DELIVERY_STATUS constants.
 */
package com.jalvito.commondatalib.service;

import com.jalvito.commondatalib.model.order.DeliveryDetailModel;
import com.jalvito.commondatalib.model.order.DeliveryListItemModel;
import com.jalvito.commondatalib.model.order.ExpressModel;
import com.jalvito.commondatalib.model.order.WareHouseInfoModel;
import com.jalvito.data.model.ResultModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface DeliveryService {

    /**
     * Status codes 1 to 3 in delivery order: created, then delivered, then received.
     */
    int DELIVERY_STATUS_CREATED = 1;      //新建的单据
    int DELIVERY_STATUS_DELIVERIED = 2;   //已经发货
    int DELIVERY_STATUS_RECEIVED = 3;     //已经收货



    @GET("/oto-api/oto/syt/delivery/warehouse/list")
    Observable<ResultModel<WareHouseInfoModel>> getWareHouseList(@Query("disId")String disId);

    @FormUrlEncoded
    @POST("/oto-api/oto/syt/delivery/warehouse/edit")
    Observable<ResultModel> postWarehouseInfo(@Field("saveBody") String saveBody);

    /**
     * The first int argument goes out as pageNum and the second as pageSize, whatever their Java
     * names.
     */
    @GET("/oto-api/oto/syt/delivery/plan/list")
    Observable<ResultModel<DeliveryListItemModel>> getDeliveryList(@Query("number")String number,@Query("status")String status,@Query("pageNum")int mLimit,@Query("pageSize")int mLimit1);

    @GET("/oto-api/oto/syt/delivery/plan/deliverydetail")
    Observable<ResultModel<DeliveryDetailModel>> getDeliveryDetail(@Query("delivId")String delivId);

    @FormUrlEncoded
    @POST("/oto-api/oto/syt/delivery/plan/toSend")
    Observable<ResultModel> executeDelivery(@Field("saveBody")String saveBody);

    /**
     * Despite its name this method posts delivId and note as form fields.
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/delivery/plan/note")
    Observable<ResultModel> getDeliveryRemark(@Field("delivId")String delivId,@Field("note")String note);

    @GET("/oto-api/common/express")
    Observable<ResultModel<ExpressModel>> getDeliveryExpress();

    @GET("/oto-api/oto/syt/delivery/plan/receive")//店员收货
    Observable<ResultModel> getDeliveryReceive(@Query("delivId")String delivId);
}
