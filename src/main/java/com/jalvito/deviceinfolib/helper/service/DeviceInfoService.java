/*
 * Retrofit interface for the device endpoints, each returning an RxJava Observable of ResultModel.
 * Two overloads post device info to the same path: one as URL-encoded form fields, one as a
 * request body. A third call posts a token to a separate path.
 */
package com.jalvito.deviceinfolib.helper.service;

import com.jalvito.data.model.ResultModel;
import com.jalvito.deviceinfolib.helper.model.DeviceInfo;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DeviceInfoService {
    /**
     * 上传登录信息
     *
     * @param mobileBrand  手机品牌
     * @param mobileType   手机型号，比如iphone6
     * @param mobileMm     手机内存
     * @param mobileOs     系统版本
     * @param netProvidor  运营商信息
     * @param macAddr      上次登录的mac地址
     * @param appVersion   app版本
     * @param lastLoginAddr 上次登录的地址
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/mobileinfo/updateinfo")
    rx.Observable<ResultModel> uploadDeviceInfo(@Field("emId") String emId
            , @Field("mobileBrand") String mobileBrand
            , @Field("mobileType") String mobileType
            , @Field("mobileMm") String mobileMm
            , @Field("mobileOs") String mobileOs
            , @Field("netProvidor") String netProvidor
            , @Field("macAddr") String macAddr
            , @Field("appVersion") String appVersion
            , @Field("lastLoginAddr") String lastLoginAddr
    );

    @POST("/oto-api/oto/syt/mobileinfo/updateinfo")
    rx.Observable<ResultModel> uploadDeviceInfo(@Body DeviceInfo deviceInfo);

    /**
     * 上传设备token
     */
    @FormUrlEncoded
    @POST("/oto-api/oto/syt/pk/regtoken")
    Observable<ResultModel> uploadDeviceId(@Field("token") String token);
}
