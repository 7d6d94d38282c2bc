/*
 * Retrofit interface with one GET endpoint that sends a scanned code as the code query parameter
 * and returns the member code lookup as an Observable.
 */
package com.jalvito.challenge.data.net.service;

import com.jalvito.commondatalib.model.member.MemberCodeBean;
import com.jalvito.data.model.ResultModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface SystemCodeService {
    /**
     * 会员老板条形码
     */
    @GET("/oto-api/oto/syt/cs/app/selectSweep")
    Observable<ResultModel<MemberCodeBean>> checkScanCode(@Query("code") String code);


}
