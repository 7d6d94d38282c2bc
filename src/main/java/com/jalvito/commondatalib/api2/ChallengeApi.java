/*
 * Offers a single call that creates a personal PK challenge through a ChallengeService proxy,
 * which init() builds from the inherited Retrofit instance.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import com.jalvito.commondatalib.service.ChallengeService;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;

import javax.inject.Inject;

import rx.Observable;

/**
 * Des:挑战相关接口
 */

public class ChallengeApi extends BaseApiService {
    ChallengeService challengeService;

    @Inject
    public ChallengeApi(Application application) {
        super(application);
    }


    @Override
    protected void init() {
        challengeService = mRetrofit.getRetrofit().create(ChallengeService.class);
    }

    public Observable<ResultModel> createPersonalPk(String atpersonalmemberid, String nickname, String personalPKName) {
        // The fourth argument is always the literal "personalPK"; callers supply only the member
        // id, the nickname and the challenge name.
        return challengeService.createPrsnlPKWithPrsnlid(atpersonalmemberid, nickname, personalPKName, "personalPK");
    }
}
