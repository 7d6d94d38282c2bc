/*
 * Exposes the activity endpoints for gift verification, vote lists, joining and activity images as
 * RxJava Observables. Each call is forwarded unchanged to an ActivityService proxy that Retrofit
 * builds in init(). Every public method needs init() to have run first, because init() is the only
 * place activityService is assigned.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import com.jalvito.commondatalib.model.birthday.HexiaoDataBean;
import com.jalvito.commondatalib.model.coupon.VTdataProfilingBean;
import com.jalvito.commondatalib.model.coupon.voteJoinBean;
import com.jalvito.commondatalib.model.huodong.voteItemBean;
import com.jalvito.commondatalib.service.ActivityService;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;

import javax.inject.Inject;

import rx.Observable;

/**
 * Des:活动接口
 */

public class ActivityApi extends BaseApiService {

    /**
     * Retrofit-generated proxy for ActivityService; it is null until init() assigns it, so calling
     * any public method before then throws NullPointerException.
     */
    ActivityService activityService;

    @Inject
    public ActivityApi(Application application) {
        super(application);
    }

    @Override
    protected void init() {
        activityService = mRetrofit.getRetrofit().create(ActivityService.class);
    }

    /**
     * 礼品消费券、生日礼品进入核销
     */
    public Observable<ResultModel<HexiaoDataBean>> verifyGift(String consumeCode) {
        return activityService.verificationGift(consumeCode);
    }

    public Observable<ResultModel<VTdataProfilingBean>> getSelectVoteAct(String accessToken) {
        return activityService.getSelectVoteActData(accessToken);
    }

    /**
     * pageNo is sent as a string, so the caller formats the page number; the token and itemId also
     * go through untouched.
     */
    public Observable<ResultModel<voteItemBean>> getVoteAct(String accessToken, String pageNo, String itemId) {
        return activityService.getVoteActData(accessToken, pageNo, itemId);
    }

    public Observable<ResultModel<voteJoinBean>> getJoinAct(String accessToken, String memberId, String shopId) {
        return activityService.getJoimActData(accessToken, memberId, shopId);
    }

    public Observable<ResultModel<String>> getActImage(String accessToken, String actId) {
        return activityService.getActImg(accessToken, actId);
    }
}
