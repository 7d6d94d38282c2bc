/*
 * Declares the Retrofit endpoint that, given a dir query value, returns a YunStoreModel wrapped in
 * ResultModel as an RxJava Observable.
 */
package com.jalvito.imagestorelib.helper.service;

import com.jalvito.data.model.ResultModel;
import com.jalvito.imagestorelib.model.YunStoreModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface YunStoreService {
    @GET("/oto-api/common/osssign")
     Observable<ResultModel<YunStoreModel>> getYunStoreInfo(@Query("dir") String dir);
}
