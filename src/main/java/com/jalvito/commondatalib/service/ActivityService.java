/*
 * Declares Retrofit endpoints, returned as RxJava Observables, for vote activities, activity
 * images and lucky-draw coupon redemption; each method only describes a request, which is sent
 * when the Observable is subscribed.
 */
package com.jalvito.commondatalib.service;

import com.jalvito.commondatalib.model.birthday.HexiaoDataBean;
import com.jalvito.commondatalib.model.coupon.VTdataProfilingBean;
import com.jalvito.commondatalib.model.coupon.voteJoinBean;
import com.jalvito.commondatalib.model.huodong.voteItemBean;
import com.jalvito.data.model.ResultModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ActivityService {
    /**
     * Paging values go as strings in the query; Retrofit leaves out any query parameter whose
     * value is null.
     */
    @GET("/oto-api/oto/syt/act/selectvoteact")    //投票活动
    Observable<ResultModel<voteItemBean>> getVoteActData(@Query("id") String id, @Query("page") String page, @Query("limit") String limit);

    @GET("/oto-api/oto/syt/act/selectvoteactjoin") //投票活动参与者
    Observable<ResultModel<voteJoinBean>> getJoimActData(@Query("id") String id, @Query("page") String page, @Query("limit") String limit);

    @GET("/oto-api/oto/syt/act/selectvoteactdata")    //投票活动数据
    Observable<ResultModel<VTdataProfilingBean>> getSelectVoteActData(@Query("id") String id);

    @GET("/oto-api/oto/syt/v1.7/actImg/seckillimgs")     //活动列表
    Observable<ResultModel<String>> getActImg(@Query("page") String page, @Query("limit") String limit);

    /**
     * Sends the code as a form-encoded body field; BirthdayService has a method of the same name
     * that posts to a different path.
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/act/luckycontrol")//幸运抽奖券核销
    Observable<ResultModel<HexiaoDataBean>> verificationGift(@Field("code") String code);
}
