/*
 * Exposes a member-code check as an RxJava Observable by forwarding to SystemCodeService. init
 * assigns the service field that checkMemberCode needs, so that field is null until init has run.
 */
package com.jalvito.onlinepos.api;

import android.app.Application;

import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;
import com.jalvito.onlinepos.model.MemberCodeBean;
import com.jalvito.onlinepos.service.SystemCodeService;

import javax.inject.Inject;

import rx.Observable;

public class SystemCodeApi extends BaseApiService {
    SystemCodeService systemCodeService;

    @Override
    protected void init() {
        systemCodeService = mRetrofit.getRetrofit().create(SystemCodeService.class);
    }

    @Inject
    public SystemCodeApi(Application baseContext) {
        super(baseContext);
    }


    /**
     * 校验二维码
     */
    public Observable<ResultModel<MemberCodeBean>> checkMemberCode(String memberCode) {
        // The code string goes to checkScanCode as given, with no trimming or null check here.
        return systemCodeService.checkScanCode(memberCode);
    }

}
