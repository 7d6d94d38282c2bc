/*
 * Declares one Retrofit GET that sends prsnlid, pktype, amount and content as query strings and
 * reads back an untyped ResultModel.
 */
package com.jalvito.commondatalib.service;

import com.jalvito.data.model.ResultModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ChallengeService {
    @GET("/oto-api/oto/syt/pk/prsnloriginate")
    Observable<ResultModel> createPrsnlPKWithPrsnlid(@Query("prsnlid") String prsnlid, @Query("pktype") String pktype, @Query("amount") String amount, @Query("content") String content);
}
