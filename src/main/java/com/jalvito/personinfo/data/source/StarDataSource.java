/*
 * Wraps the Retrofit UserService for the star screen. The base class supplies mRetrofit and the
 * init hook, init builds the service proxy, and the public methods return the service's
 * Observables unchanged.
 */
package com.jalvito.personinfo.data.source;

import android.app.Application;

import com.jalvito.commondatalib.model.userinfo.StarCommentModel;
import com.jalvito.commondatalib.model.userinfo.StarTagModel;
import com.jalvito.commondatalib.model.userinfo.StartGradeModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.net.BaseApiService;
import com.jalvito.personinfo.data.service.UserService;

import javax.inject.Inject;

import rx.Observable;

public class StarDataSource extends BaseApiService{

    UserService service;

    /**
     * Creates the Retrofit proxy. service stays null until this runs, so getStarTags and
     * getComments depend on init having been called first.
     */
    @Override
    protected void init() {
        service = mRetrofit.getRetrofit().create(UserService.class);
    }

    @Inject
    public StarDataSource(Application application) {
        super(application);
    }

    /**
     * 服务人员星级标签
     */
    public Observable<ResultModel2<StartGradeModel,StarTagModel>> getStarTags(){
        return service.getPsrStarTag();
    }

    /**
     * 评论列表
     */
    public Observable<ResultModel<StarCommentModel>> getComments(String page, String limit){
        return service.getCommentList(page, limit);
    }

}
