/*
 * Declares two Retrofit endpoints for push messages: a paged message list filtered by type and
 * read state, and a form-encoded POST that marks one type of message read for a prsnlId.
 */
package com.jalvito.commondatalib.service;

import com.jalvito.commondatalib.model.message.MessageModel;
import com.jalvito.data.model.ResultModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * SuppressWarnings has source retention, so it only silences unused warnings and has no runtime
 * effect.
 */
@SuppressWarnings("unused")
public interface MessagePushService {

    //获取消息列表
    @GET("/oto-api/oto/syt/pk/msg/list")
    Observable<ResultModel<MessageModel>> getMessages(
            @Query("type") String type,
            @Query("read") String read,
            @Query("page") int page,
            @Query("limit") int limit
    );

    //消息已读
    @POST("/oto-api/oto/syt/pk/read")
    @FormUrlEncoded
    Observable<ResultModel> readMessage(@Field("prsnlId") String prsnlId, @Field("type") String type);

}
