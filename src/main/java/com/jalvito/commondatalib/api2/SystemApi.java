/*
 * Exposes a single endpoint of a Retrofit-built SystemService: getShortUrl forwards longUrl
 * unchanged and returns an Observable of an untyped ResultModel. systemService is assigned only in
 * init, which must run before the call.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import com.jalvito.commondatalib.service.SystemService;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;

import javax.inject.Inject;

import rx.Observable;

public class SystemApi extends BaseApiService {

    SystemService systemService;

    @Inject
    public SystemApi(Application application) {
        super(application);
    }

    @Override
    protected void init() {
        systemService = mRetrofit.getRetrofit().create(SystemService.class);
    }

    /**
     * 获取短链接
     */
    public Observable<ResultModel> getShortUrl(String longUrl) {
        return systemService.getShortUrl(longUrl);
    }

}
