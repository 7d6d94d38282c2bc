/*
 * Retrofit endpoint that posts a personnel id as a form field and emits the server's ResultModel
 * through an RxJava Observable.
 */
package com.jalvito.message.data;

import com.jalvito.data.model.ResultModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 云旺账号接口
 */
public interface IMAccountService {

    @FormUrlEncoded
    @POST("/oto-api/oto/syt/pk/openim")
    Observable<ResultModel> updateIMInfo(@Field("prsnlId") String prsnlId);

}
