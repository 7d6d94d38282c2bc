/*
 * Turns a DeviceInfo into the nine form fields of DeviceInfoService's upload call. The base
 * class's init hook creates the Retrofit service, and uploadDeviceInfo then forwards the fields in
 * the order the service declares them.
 */
package com.jalvito.deviceinfolib.helper.repository;

import android.app.Application;

import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;
import com.jalvito.deviceinfolib.helper.model.DeviceInfo;
import com.jalvito.deviceinfolib.helper.service.DeviceInfoService;

import javax.inject.Inject;

import rx.Observable;

public class DeviceInfoRepository extends BaseApiService {

    DeviceInfoService service;

    @Override
    protected void init() {
        // Builds the Retrofit service from the base class's client; uploadDeviceInfo uses this
        // field, so init must have run first.
        service = this.mRetrofit.getRetrofit().create(DeviceInfoService.class);
    }

    @Inject
    public DeviceInfoRepository(Application application) {
        super(application);
    }

    public Observable<ResultModel> uploadDeviceInfo(final DeviceInfo deviceInfo) {
        // All nine arguments are Strings passed by position, so swapping two would compile
        // silently; the order must match the @Field order in the service.
        return service.uploadDeviceInfo(deviceInfo.emId
                , deviceInfo.mobileBrand
                , deviceInfo.mobileType
                , deviceInfo.mobileMm
                , deviceInfo.mobileOs
                , deviceInfo.netProvidor
                , deviceInfo.macAddr
                , deviceInfo.appVersion
                , deviceInfo.lastLoginAddr);
    }
}
