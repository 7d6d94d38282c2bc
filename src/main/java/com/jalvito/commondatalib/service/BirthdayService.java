/*
 * Declares Retrofit endpoints for the birthday screens: the summary of customer birthday labels, a
 * paged and filtered list of birthday customers, adding a reminder for one member, and redeeming a
 * gift coupon. Every list filter is a separate string query parameter, and Retrofit leaves a null
 * one out of the URL, so callers can pass null for filters they do not use.
 */
package com.jalvito.commondatalib.service;

import com.jalvito.commondatalib.model.birthday.BirthdayHomeModel;
import com.jalvito.commondatalib.model.birthday.BirthdayListBean;
import com.jalvito.commondatalib.model.birthday.HexiaoDataBean;
import com.jalvito.data.model.ResultModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 生日相关网络请求
 */

public interface BirthdayService {

    //我的顾客生日标签
    @GET("/oto-api/oto/syt/cs/app/querybd")
    Observable<ResultModel<BirthdayHomeModel>> getBirthdayHomeData();
    //生日顾客列表
    @GET("/oto-api/oto/syt/cs/app/queryBdDetail")
    Observable<ResultModel<BirthdayListBean>> getBirthdayList(@Query("dId") String dId,@Query("beginB") String beginB,
                                                                @Query("endB") String endB,@Query("isGetGift") String isGetGift,
                                                                @Query("nice") String nice,@Query("book") String book,
                                                                @Query("search") String search,@Query("onlyEc") String onlyEc,
                                                                @Query("page") String page, @Query("limit") String limit
    );
    /**
     *  @params csId  会员Id
     *  @params type  类型
     *  @params content 内容
    */
    @GET("/oto-api/oto/syt/remind/addremind")
    Observable<ResultModel> setQuerybdRemind(@Query("csId") String csId,@Query("type") String type,@Query("content") String content);

    /**
     * Same signature as ActivityService.verificationGift but a different path, so the interface a
     * caller uses decides which kind of coupon is redeemed.
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/act/presentcontrol")//赠品券核销
    Observable<ResultModel<HexiaoDataBean>> verificationGift(@Field("code") String code);
}
