/*
 * Loads a paged, filtered list of birthdays for the current user and sends reminder updates,
 * reporting both to the list view. loadBirthdayList turns a BirthdayFlag into query filters and
 * requests the stored pageIndex, 20 rows at a time. On success it passes the result, with the page
 * index and page count held before the response, to the view, then stores the server's page count
 * and advances pageIndex. The two paging fields persist across calls, so a call with page 1 or
 * less resets them, and any other call fetches the next stored page.
 */
package com.jalvito.birthday.injection;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.birthday.contract.BirthdayListContract;
import com.jalvito.birthday.enums.BirthdayFlag;
import com.jalvito.commondatalib.api2.BirthdayApi;
import com.jalvito.commondatalib.model.birthday.BirthdayListBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.LogUtils;

import java.util.Calendar;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class BirthdayListPresenter extends RxMvpPresenter<BirthdayListContract.View<ResultModel>> {
    BirthdayApi repository;
    @Inject
    Application application;
    /**
     * The next page to request: 1 after a reset, and advanced only after a successful response.
     */
    private int pageIndex;
    /**
     * The page count from the last successful response. A reset sets it to 100 so the first
     * request is allowed before the real count is known.
     */
    private int totalPages;

    @Inject
    public BirthdayListPresenter(BirthdayApi repository) {
        this.repository = repository;
    }


    public void loadBirthdayList(final int page, BirthdayFlag birthdayFlag) {
        String startDate = null;
        String endDate = null;
        String quality = null;
        String gift = null;
        String order = null;
        String ec = null;
        // Any page of 1 or less restarts paging; otherwise the page argument is ignored and the
        // stored pageIndex is used.
        if (page <= 1) {
            pageIndex = 1;
            totalPages = 100;
        }
        // When pageIndex passes totalPages, nothing is sent and the view gets no callback. For
        // example, with a reset and sumPage 3, the calls fetch pages 1, 2 and 3, and the fourth
        // call does nothing.
        if (pageIndex <= totalPages) {
            // Each flag sets only some of the filters and leaves the rest null. A null
            // birthdayFlag makes this switch throw NullPointerException.
            switch (birthdayFlag) {
                case bfAll://全部查询  所有生日的
                    gift = "-1";
                    break;
                case bfQuality://只查询品质生日的
                    quality = "T";
                    gift = "-1";
                    break;
                case bfOrder://我的会员生日的
                    order = "T";
                    break;
                case onlyEc://只查询电商生日的
                    ec = "T";
                    break;
                case getGift:
                    gift = "1";
                    break;
                case bfUpmnum:
                    order = "T";
                    // Covers the whole previous month. Setting day 1 and then stepping back one
                    // day lands on that month's last day, which becomes endDate; setting day 1
                    // again gives its first day, which becomes startDate. In January, Calendar.add
                    // rolls the year back, so the range is the previous year's December.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                    endDate = TimeHelper.getDateFormatter(calendar
                            .getTime(), "yyyy-MM-dd");
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    startDate = TimeHelper.getDateFormatter(calendar
                            .getTime(), "yyyy-MM-dd");
                    break;
            }
            String employeeID = "" + UserInfo.getUserInfo().sysShId;
            // The seventh argument is null here, where the search presenter passes a name. Page
            // size is fixed at 20.
            Observable<ResultModel<BirthdayListBean>> observable = repository.getBirthdayList(employeeID, startDate, endDate, gift, quality, order, null, ec, pageIndex, 20);
            subscriptions.add(observable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new Action0() {
                                @Override
                                public void call() {
                                    // The loading indicator shows only for page 0, so page 1 and
                                    // later pages load without it. dismissLoading still runs every
                                    // time the stream ends.
                                    if (page == 0) {
                                        getView().showLoading();
                                    }
                                }
                            })
                            .doOnTerminate(new Action0() {
                                @Override
                                public void call() {
                                    getView().dismissLoading();
                                }
                            })
                            .subscribe(new ResultSubscriber<ResultModel<BirthdayListBean>>() {
                                @Override
                                public void onSuccess(ResultModel<BirthdayListBean> model) {
                                    // The view receives pageIndex and totalPages as they were
                                    // before this response; only then do the fields advance. The
                                    // first page after a reset therefore reports a totalPages of
                                    // 100, not the server's count.
                                    if (model.isSuccess()) {
                                        getView().onBirthdayListResult(model, pageIndex, totalPages);
                                        totalPages = model.getSumPage();
                                        pageIndex++;
                                    } else {
                                        // A failed response leaves pageIndex unchanged, so the
                                        // next call asks for the same page again.
                                        getView().showError(new Throwable(""+model.getMsg()));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LogUtils.i("", "---------------->onError e=" + e);
                                    ThrowableExtension.printStackTrace(e);
                                    BirthdayListPresenter.this.getView().showError(e);
                                }
                            }));
        }


    }


    /**
     * Sends one reminder update for the given member and type. Only type 5 shows the loading
     * indicator.
     */
    public void queryBirthdayRemind(int showMemId, final int type) {
        subscriptions.add(repository.updateBirthdayRemind(showMemId, type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                if (type == 5) {
                                    getView().showLoading();
                                }
                            }
                        })
                        .doOnTerminate(new Action0() {
                            @Override
                            public void call() {
                                getView().dismissLoading();
                            }
                        })
                        .subscribe(new ResultSubscriber<ResultModel>() {
                            @Override
                            public void onSuccess(ResultModel model) {
                                if (model.isSuccess()) {
                                    // type is passed back so the view can tell which update
                                    // finished.
                                    getView().onQuerybdRemindResult(model, type);
                                } else {
                                    getView().showError(new Throwable(""+model.getMsg()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.i("", "---------------->onError e=" + e);
                                ThrowableExtension.printStackTrace(e);
                                BirthdayListPresenter.this.getView().showError(e);
                            }
                        }));
    }
}
