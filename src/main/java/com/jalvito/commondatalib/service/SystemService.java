/*
 * Declares two Retrofit calls under /oto-api/common: a GET for the server time and a form POST of
 * a URL.
 */
package com.jalvito.commondatalib.service;

import com.jalvito.commondatalib.model.userinfo.BackgroundTimeModel;
import com.jalvito.data.model.ResultModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 获取环境接口
 */

public interface SystemService {
    /**
     * 获取后台时间
     *
     * @return
     */
    @GET("/oto-api/common/gettime")
    Observable<ResultModel<BackgroundTimeModel>> getBackgroundTime();

    /**
     * The URL travels form-encoded in the body; the raw ResultModel carries no typed payload.
     */
    @FormUrlEncoded
    @POST("/oto-api/common/tinyurl")
    Observable<ResultModel> getShortUrl(@Field("url") String url);
}
