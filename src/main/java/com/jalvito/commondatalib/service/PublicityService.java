package com.jalvito.commondatalib.service;

import com.jalvito.commondatalib.model.publicity.ApplyInfoModel;
import com.jalvito.commondatalib.model.publicity.PublicityDataModel;
import com.jalvito.commondatalib.model.publicity.PublicityMakeModel;
import com.jalvito.data.model.ResultModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit interface for subscription messages. Each call returns an Observable that sends nothing
 * until it is subscribed, and every new subscription sends the request again. Paths begin with
 * "/", so they resolve from the root of the base URL's host and ignore any path the base URL
 * carries. Id types are not uniform. selectSubMsg and selectMsg take their id as a String.
 * saveSubMsg takes msgId as an int and subMsgId as a String. The statistics, delete, share-log and
 * apply calls take subMsgId as an int. A null String query or field is left out of the request,
 * not sent empty. deleteSubMsg and shareLog pass their arguments in the URL query string.
 */
public interface PublicityService {

    /**
     * 获取指定店铺订阅消息
     *
     * @param shopId 店铺id
     * @param page
     * @param limit
     * @return
     */
    @GET("/oto-api/oto/syt/broadcast/getshopsubmsg")
    Observable<ResultModel<PublicityMakeModel>> getShopSubMsg(@Query("shopId") int shopId,
                                                              @Query("page") int page,
                                                              @Query("limit") int limit);

    /**
     * 获取订阅消息MsgId
     *
     * @param subMsgId 订阅消息ID
     * @return
     */
    @GET("/oto-api/oto/syt/broadcast/getsubmsg")
    Observable<ResultModel<PublicityMakeModel>> selectSubMsg(@Query("subMsgId") String subMsgId);

    /**
     * 保存订阅消息
     *
     * @param msgId         订阅消息相关公众消息id
     * @param subMsgId      消息ID
     * @param distributorId 店铺ID
     * @param title         标题
     * @param author        作者
     * @param faceUrl       摘要头像Url地址
     * @param digest        摘要
     * @param isSign        是否显示“阅读原文”
     * @param linkUrl       原文链接
     * @param content       正文
     * @param oprTime       操作时间
     * @param showFace      是否显示封面
     * @return
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/broadcast/savesubmsg")
    Observable<ResultModel<PublicityMakeModel>> saveSubMsg(@Field("msgId") int msgId,
                                                           @Field("subMsgId") String subMsgId,
                                                           @Field("distributorId") int distributorId,
                                                           @Field("title") String title,
                                                           @Field("author") String author,
                                                           @Field("faceUrl") String faceUrl,
                                                           @Field("digest") String digest,
                                                           @Field("isSign") String isSign,
                                                           @Field("linkUrl") String linkUrl,
                                                           @Field("content") String content,
                                                           @Field("oprTime") long oprTime,
                                                           @Field("showFace") String showFace);

    /**
     * 查询公众消息信息
     *
     * @param msgId 公众消息msgId
     * @return
     */
    @GET("/oto-api/oto/syt/broadcast/selectmsg")
    Observable<ResultModel<PublicityMakeModel>> selectMsg(@Query("msgId") String msgId);

    /**
     * 获取订阅消息阅读、分享统计数据
     */
    @GET("/oto-api/oto/syt/broadcast/getdata")
    Observable<ResultModel<PublicityDataModel>> getPublicityData(@Query("subMsgId") int subMsgId);

    /**
     * * 删除宣传公众号
     *
     * @param subMsgId
     * @return
     */
    @GET("/oto-api/oto/syt/broadcast/deletesubmsg")
    Observable<ResultModel> deleteSubMsg(@Query("subMsgId") int subMsgId);

    /**
     * * 记录发送次数
     *
     * @param subMsgId
     * @param cnt
     * @param shareWay
     * @return
     */
    @GET("/oto-api/oto/syt/broadcast/sharelog")
    Observable<ResultModel> shareLog(@Query("subMsgId") int subMsgId,
                                     @Query("cnt") int cnt,
                                     @Query("shareWay") String shareWay);

    /**
     * * 获取申请信息
     *
     * @param subMsgId
     * @return
     */
    @GET("/oto-api/oto/syt/broadcast/getviewlog")
    Observable<ResultModel<ApplyInfoModel>> getApplyData(@Query("subMsgId") int subMsgId);

}
