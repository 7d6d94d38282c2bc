/*
 * Wraps the privilege endpoint in an Rx stream, building the Retrofit service in init from the
 * base class's Retrofit holder.
 */
package com.jalvito.userprivslib.helper.net;

import android.app.Application;

import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;
import com.jalvito.userprivslib.helper.service.PrivsService;

import javax.inject.Inject;

import rx.Observable;

public class PrivsRepository extends BaseApiService {
    PrivsService service;

    @Override
    protected void init() {
        service = mRetrofit.getRetrofit().create(PrivsService.class);
    }

    @Inject
    public PrivsRepository(Application application) {
        super(application);
    }

    /**
     * Nothing is sent until the returned Observable is subscribed.
     */
    public Observable<ResultModel> fetchPrivs() {
        return service.getPrivs();
    }
}
