/*
 * Exposes the scanned-code lookup by delegating straight to a SystemCodeService built from the
 * base class's Retrofit instance.
 */
package com.jalvito.challenge.data.repository;

import android.app.Application;

import com.jalvito.challenge.data.net.service.SystemCodeService;
import com.jalvito.commondatalib.model.member.MemberCodeBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;

import javax.inject.Inject;

import rx.Observable;

public class ScanCodeRepository extends BaseApiService {
    SystemCodeService systemCodeService;

    /**
     * Builds the service from the inherited mRetrofit; until this runs systemCodeService stays
     * null and checkScanCode cannot work.
     */
    @Override
    protected void init() {
        systemCodeService = this.mRetrofit.getRetrofit().create(SystemCodeService.class);
    }

    @Inject
    public ScanCodeRepository(Application application) {
        super(application);
    }

    public Observable<ResultModel<MemberCodeBean>> checkScanCode(String code) {
        return systemCodeService.checkScanCode(code);
    }
}
