/*
 * Retrofit endpoint declarations for star data. Each method returns an rx Observable that runs the
 * GET when subscribed, with query values passed as strings.
 */
package com.jalvito.personinfo.data.service;

import com.jalvito.commondatalib.model.userinfo.StarCommentModel;
import com.jalvito.commondatalib.model.userinfo.StarTagModel;
import com.jalvito.commondatalib.model.userinfo.StartGradeModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface UserService {

    //服务人员星级与评语
    @GET("/oto-api/oto/syt/em/star/tags")
    Observable<ResultModel2<StartGradeModel, StarTagModel>> getPsrStarTag();

    //评论列表
    @GET("/oto-api/oto/syt/em/star/contrnt")
    Observable<ResultModel<StarCommentModel>> getCommentList(@Query("page") String page, @Query("limit") String limit);

    /**
     * Fetches one grade model wrapped in ResultModel, selected by the emId query parameter.
     */
    @GET("/oto-api/oto/syt/em/star/getemstar")
    Observable<ResultModel<StartGradeModel>> getEMStar(@Query("emId") String userempno);
}
