/*
 * Retrofit interface for the account endpoints; each method returns an rx Observable that performs
 * its HTTP call when subscribed, and both login overloads post form fields to the same path.
 */
package com.jalvito.loginmanager.data.net;

import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface AccountService {
    /**
     * Sends one encrypted key as usercode; AccountRepository.login builds that key and calls this
     * overload.
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/pklogin")
    Observable<ResultModel> login(@Field("usercode") String code);

    /**
     * Sends the user key and password as two separate form fields.
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/pklogin")
    Observable<ResultModel> login(@Field("userKey") String userCode, @Field("userPswd") String password);

    @GET("/oto-api/oto/syt/pk/getEmInfo")
    Observable<ResultModel<UserInfo>> getUserInfo();
}
