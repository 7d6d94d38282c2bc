/*
 * Declares a Retrofit GET call that sends a scanned code as the "code" query parameter and returns
 * a member-code result wrapped in an Observable.
 */
package com.jalvito.onlinepos.service;

import com.jalvito.data.model.ResultModel;
import com.jalvito.onlinepos.model.MemberCodeBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface SystemCodeService {

    @GET("/oto-api/oto/syt/cs/app/selectSweep")
    Observable<ResultModel<MemberCodeBean>> checkScanCode(@Query("code") String code);
}
