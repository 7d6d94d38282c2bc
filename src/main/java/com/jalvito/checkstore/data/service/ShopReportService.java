/*
 * Declares the Retrofit HTTP endpoints for patrol reports, their comments and praise, shop
 * pictures, and video device lists, statuses and tokens. Each method returns an RxJava 1
 * Observable wrapping a ResultModel, and the request is built from the annotated path and
 * parameters when that Observable is subscribed. Methods returning a raw ResultModel carry no
 * typed payload. Two are form-encoded POSTs; every other call, including the ones that create,
 * delete or praise, is a GET whose arguments travel in the query string.
 */
package com.jalvito.checkstore.data.service;

import com.jalvito.checkstore.data.model.QihooDeviceStateModel;
import com.jalvito.checkstore.data.model.QihooUsidModel;
import com.jalvito.checkstore.data.model.ShipinDeviceModel;
import com.jalvito.checkstore.data.model.ShopPicModel;
import com.jalvito.checkstore.data.model.ShopReportDetailModel;
import com.jalvito.checkstore.data.model.YingshiModel;
import com.jalvito.commondatalib.model.checkstore.CheckTypeModel;
import com.jalvito.commondatalib.model.checkstore.ShipinDeviceStatusModel;
import com.jalvito.commondatalib.model.message.ShopReportAreaModel;
import com.jalvito.commondatalib.model.message.ShopReportCommentModel;
import com.jalvito.commondatalib.model.message.ShopReportModel;
import com.jalvito.data.model.ResultModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ShopReportService {

    @FormUrlEncoded
    @POST("/oto-api/oto/syt/patrol/inspection")
    Observable<ResultModel<Double>> createShopReport(@Field("title") String title, @Field("sysShCode") String sysShCode,
                                             @Field("imgUrl") String imgUrl, @Field("date") String date,
                                             @Field("inTime") String inTime, @Field("outTime") String outTime,
                                             @Field("start") String start, @Field("items") String items);

    /**
     * The comment text goes into the URL query; Retrofit URL-encodes it, so long text lengthens
     * the URL instead of a request body.
     */
    @GET("/oto-api/oto/syt/patrol/comment")
    Observable<ResultModel> createShopReportComment(@Query("patrolId") String patrolId, @Query("content") String content);

    @GET("/oto-api/oto/syt/patrol/deletepatrol")
    Observable<ResultModel> deleteShopReport(@Query("patrolId") String patrolId);

    @GET("/oto-api/oto/syt/patrol/dtcm")
    Observable<ResultModel> deleteShopReportComment(@Query("cId") String cId);

    /**
     * The Java parameter dataType is sent under the query name "type".
     */
    @GET("/oto-api/sh/get360sntoken")
    Observable<ResultModel<QihooUsidModel>> get360sntoken(@Query("emCode") String emCode, @Query("serId") String serId, @Query("type") String dataType);

    @GET("/oto-api/sh/get360usid")
    Observable<ResultModel<QihooUsidModel>> get360usid(@Query("emCode") String emCode);

    @GET("/oto-api/oto/syt/patrol/queryarea")
    Observable<ResultModel<ShopReportAreaModel>> getCheckArea(@Query("typeId") String typeId);

    @GET("/oto-api/oto/syt/patrol/gettypes")
    Observable<ResultModel<CheckTypeModel>> getCheckType();

    @GET("/oto-api/sh/devsinfobycode")
    Observable<ResultModel<ShipinDeviceModel>> getDeviceList(@Query("shCode") String shCode);

    @GET("/oto-api/sh/devsinfobycode")
    Observable<ResultModel<ShipinDeviceModel>> getQihooDeviceList(@Query("shCode") String shCode, @Query("pfId") String pfId);

    /**
     * The parameter named dataType in Java is sent as the "serId" query value.
     */
    @GET("/oto-api/sh/get360sninfo")
    Observable<ResultModel<QihooDeviceStateModel>> getQihooDeviceStatus(@Query("emCode") String emCode, @Query("serId") String dataType);

    /**
     * page and limit are primitive ints, so both are always sent, even as 0.
     */
    @GET("/oto-api/oto/syt/patrol/getshoppics")
    Observable<ResultModel<ShopPicModel>> getShopPics(@Query("shopCode") String shopCode, @Query("page") int page, @Query("limit") int limit);

    @GET("/oto-api/oto/syt/patrol/querycomment")
    Observable<ResultModel<ShopReportCommentModel>> getShopReportComments(@Query("patrolId") String patrolId);

    @GET("/oto-api/oto/syt/patrol/getpatrol")
    Observable<ResultModel<ShopReportDetailModel>> getShopReportDetail(@Query("patrolId") String patrolId);

    /**
     * Any null String argument is dropped from the query, while page and limit are always present.
     */
    @GET("/oto-api/oto/syt/patrol/querypatrol")
    Observable<ResultModel<ShopReportModel>> getShopReports(@Query("prsnlId") String prsnlId, @Query("sysShCode") String sysShCode, @Query("page") int page, @Query("limit") int limit);

    @GET("/oto-api/sh/getdevinfo")
    Observable<ResultModel<ShipinDeviceStatusModel>> getYSDeviceInfo(@Query("appkey") String appkey, @Query("serId") String serId);

    @GET("/oto-api/sh/getystoken")
    Observable<ResultModel<YingshiModel>> getYsToken(@Query("appkey") String appkey);

    /**
     * Praise, like delete and comment, is a GET with only an id, so the server alone decides what
     * the call changes.
     */
    @GET("/oto-api/oto/syt/patrol/ipraise")
    Observable<ResultModel> praiseShopReport(@Query("patrolId") String patrolId);

    @GET("/oto-api/oto/syt/patrol/cpraise")
    Observable<ResultModel> praiseShopReportComment(@Query("cId") String cId);

    /**
     * Form-encoded POST with a single field; it returns only the wrapper result.
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/patrol/newPtMsg")
    Observable<ResultModel> sendShopReportMessage(@Field("patrolId") String patrolId); //消息推送
}
