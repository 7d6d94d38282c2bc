/*
 * Retrofit declaration of the GET request whose reply, a ResultModel, carries the user's
 * privileges.
 */
package com.jalvito.userprivslib.helper.service;

import com.jalvito.data.model.ResultModel;

import retrofit2.http.GET;

import rx.Observable;

public interface PrivsService {

    @GET("/oto-api/oto/syt/privs")
    Observable<ResultModel> getPrivs();

}
