/*
 * Retrofit interface declaring the reject endpoints, each returning an RxJava Observable of
 * ResultModel. List and detail are GET requests with query parameters. The note is a form-encoded
 * POST, which needs @FormUrlEncoded for its @Field values. Receiving is a GET that carries only
 * rejectId.
 */
package com.jalvito.ordermanager.data.service;

import com.jalvito.data.model.ResultModel;
import com.jalvito.ordermanager.data.model.refund.RefundDetailModel;
import com.jalvito.ordermanager.data.model.refund.RefundListItemModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface RefundService {

    /**
     * Integer status codes. getRefundList takes status as a String, so an int value has to be
     * converted before it can be sent.
     */
    int REFUND_PROCESSING = 1;
    int REFUND_COMPLETE = 3;

    //拒收列表
    @GET("/oto-api/oto/syt/reject/list")
    Observable<ResultModel<RefundListItemModel>> getRefundList(
            @Query("number") String number,
            @Query("status") String status,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    //查看拒收单详情
    @GET("/oto-api/oto/syt/reject/rejectdetail")
    Observable<ResultModel<RefundDetailModel>> getRefundDetail(
            @Query("rejectId") String rejectId);

    //拒收单备注
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/reject/note")
    Observable<ResultModel>  getRefundRemark(
            @Field("rejectId") String rejectId,
            @Field("note") String note);

    //拒收单收货
    @GET("/oto-api/oto/syt/reject/receive")
    Observable<ResultModel>  getRefundReceived(
            @Query("rejectId") String rejectId);
}
