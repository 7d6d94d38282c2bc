/*
 * Wraps the birthday endpoints for gift verification, home data, the member birthday list and
 * reminder settings as Observables from a BirthdayService proxy that init() creates.
 * getBirthdayList and updateBirthdayRemind first convert the caller's values; the other methods
 * forward their arguments directly.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;
import android.text.TextUtils;

import com.jalvito.commondatalib.model.birthday.BirthdayHomeModel;
import com.jalvito.commondatalib.model.birthday.BirthdayListBean;
import com.jalvito.commondatalib.model.birthday.HexiaoDataBean;
import com.jalvito.commondatalib.service.BirthdayService;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;

import javax.inject.Inject;

import rx.Observable;

/**
 * Des:生日相关接口
 */

public class BirthdayApi extends BaseApiService {

    BirthdayService birthdayService;

    @Override
    protected void init() {
        birthdayService = mRetrofit.getRetrofit().create(BirthdayService.class);
    }

    @Inject
    public BirthdayApi(Application application) {
        super(application);
    }

    public Observable<ResultModel<HexiaoDataBean>> verifyGift(String code){
        return birthdayService.verificationGift(code);
    }

    public Observable<ResultModel<BirthdayHomeModel>> getBirthdayHome() {
        return birthdayService.getBirthdayHomeData();
    }

    public Observable<ResultModel<BirthdayListBean>> getBirthdayList(String orgId, String startDate, String endDate, String memberName, String isNew, String isRechange, String isBuy, String isGivevip, int currentPage, int pageSize) {
        // Dates only filter as a pair: if either one is empty, both become null, so a half-set
        // range is never sent.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            startDate = null;
            endDate = null;
        }
        // isNew, isRechange and isGivevip survive only when exactly "T"; "t", "F" or null all
        // become null. isBuy instead keeps any non-empty text.
        isNew = TextUtils.equals("T", isNew) ? "T" : null;
        isRechange = TextUtils.equals("T", isRechange) ? "T" : null;
        isBuy = TextUtils.isEmpty(isBuy) ? null : isBuy;
        isGivevip = TextUtils.equals("T", isGivevip) ? "T" : null;
        // Non-positive page values become null rather than "0": currentPage 0 gives null, while
        // currentPage 3 gives "3".
        String currentPageStr = currentPage > 0 ? ""+currentPage : null;
        String pageSizeStr = pageSize > 0 ? "" + pageSize : null;
        return birthdayService.getBirthdayList(orgId, startDate, endDate, memberName, isNew, isRechange, isBuy, isGivevip, currentPageStr, pageSizeStr);
    }

    public Observable<ResultModel> updateBirthdayRemind(int status, int hoursBeforeEvent) {
        // Both ints are sent as decimal strings, so status 1 and hoursBeforeEvent 24 become "1"
        // and "24"; the third argument is always the empty string.
        return birthdayService.setQuerybdRemind(status+"", hoursBeforeEvent + "", "");
    }
}
