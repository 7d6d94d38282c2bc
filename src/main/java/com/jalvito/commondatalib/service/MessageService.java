/*
 * Declares Retrofit endpoints for canned replies and SMS. Replies can be added, edited and
 * deleted, and reply groups, SMS groups and their entries can be listed. The interface also
 * creates a mass SMS send with an expected time, pages through past batches and sends a batch
 * push. Edit and delete need only the lineId of a reply, while adding one needs the shop, owner
 * and group code. sendWxBatch uses @GET("/"), so it goes to the root of the base URL's host and
 * carries its token in the Accept-Language header rather than in the query.
 */
package com.jalvito.commondatalib.service;

import com.jalvito.commondatalib.model.message.GensmsGropBean;
import com.jalvito.commondatalib.model.message.MassTextingModel;
import com.jalvito.commondatalib.model.message.MessageBean;
import com.jalvito.data.model.ResultModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Only hides unused-member warnings at compile time; nothing is kept at runtime.
 */
@SuppressWarnings("unused")
public interface MessageService {

    /**
     * Interface fields are implicitly public static final, and a String constant set from a
     * literal is inlined into callers at compile time. Changing a value therefore needs every
     * caller recompiled.
     */
    String GROUP_TYPE_QFDY = "QFDY";
    String GROUP_TYPE_KJHF = "KJHF";

    /*add message reply */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/word/addword")
    Observable<ResultModel<MessageBean>> addMessageReply(
            @Field("distributorId") String shopId,
            @Field("emId") String customerId,
            @Field("groupTypeCode") String groupType,
            @Field("content") String message);

    /*edit message reply */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/word/updateword")
    Observable<ResultModel<MessageBean>> editMessageReply(
            @Field("lineId") String lineId,
            @Field("content") String content);

    /*delete message reply */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/word/deleteword")
    Observable<ResultModel<MessageBean>> deleteMessageReply(@Field("lineId") String lineId);

    //获取消息回复分组
    @GET("/oto-api/oto/syt/word/gensmsgrop")
    Observable<ResultModel<GensmsGropBean>> getMessageGroups();

    //获取消息回复
    @GET("/oto-api/oto/syt/word/findword")
    Observable<ResultModel<MessageBean>> getMessageReplys(
            @Query("emId") String customerId,
            @Query("groupCode") String groupCode);


    //获取短信回复分组
    @GET("/oto-api/oto/syt/word/selectqgroup")
    Observable<ResultModel<GensmsGropBean>> getSMSMessageGroups();

    //获取短信分组下的短信
    @GET("/oto-api/oto/syt/word/selectqbackword")
    Observable<ResultModel<MessageBean>> getSMSMessages(
                                                            @Query("emId") String customerId,
                                                            @Query("groupCode") String groupCode);

    //短信推送
    @POST("/oto-api/oto/syt/sms/savesms")
    @FormUrlEncoded
    Observable<ResultModel> CreateMassTexting(@Field("content") String content,
                                              @Field("mobiles") String mobiles,
                                              @Field("expecttime") String expecttime);

    //获取群发短信列表
    @GET("/oto-api/oto/syt/batch/selectbatch")
    Observable<ResultModel<MassTextingModel>> getNoteList(@Query("emId") String emId,
                                                          @Query("page") int page,
                                                          @Query("limit") int limit);

    /*发送微信推送*/
    @GET(value = "/")
    Observable<ResultModel> sendWxBatch(@Header("Accept-Language") String token, @Query("openIds") String openIds, @Query("msg") String msg);
}
