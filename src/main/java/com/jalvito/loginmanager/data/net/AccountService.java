package com.jalvito.loginmanager.data.net;

import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface AccountService {
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/pklogin")
    Observable<ResultModel> login(@Field("usercode") String code);

    @GET("/oto-api/oto/syt/pklogin")
    Observable<ResultModel> login(@Query("userKey") String userCode, @Query("userPswd") String password);

    @GET("/oto-api/oto/syt/pk/getEmInfo")
    Observable<ResultModel<UserInfo>> getUserInfo();
}
