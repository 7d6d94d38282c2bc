/*
 * Runs a paged birthday search with filters supplied by the caller, and sends reminder updates,
 * reporting both to the search view. loadSearchResults passes every filter straight to the API and
 * requests the stored pageIndex, 20 rows at a time. On success it hands the result, with the page
 * index and page count held before the response, to the view, then stores the server's page count
 * and advances pageIndex. The paging fields persist across calls: page 1 or less resets them, and
 * any other value just fetches the next page.
 */
package com.jalvito.birthday.injection;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.birthday.contract.SearchBirthdayContract;
import com.jalvito.commondatalib.api2.BirthdayApi;
import com.jalvito.commondatalib.model.birthday.BirthdayListBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class SearchBirthdayPresenter extends RxMvpPresenter<SearchBirthdayContract.View<ResultModel>> {
    BirthdayApi repository;
    @Inject
    Application application;
    /**
     * The next page to request, advanced only after a successful response.
     */
    private int pageIndex;
    /**
     * The page count from the last successful response. A reset sets it to 100 so the first
     * request can go out.
     */
    private int totalPages;

    @Inject
    public SearchBirthdayPresenter(BirthdayApi repository) {
        this.repository = repository;
    }


    public void loadSearchResults(final int page, String birthdayTimeBegin, String birthdayTimeEnd, String gift, String quality, String myGuest, String name, String ec) {
        // The page argument only decides whether to reset and whether to show loading; the request
        // itself always uses pageIndex.
        if (page <= 1) {
            pageIndex = 1;
            totalPages = 100;
        }
        // Once pageIndex passes totalPages, the call does nothing. With sumPage 2, a reset
        // followed by three calls sends only two requests.
        if (pageIndex <= totalPages) {
            String employeeID = "" + UserInfo.getUserInfo().sysShId;
            // Every filter string, null ones included, is forwarded to the API unchanged. Page
            // size is fixed at 20.
            Observable<ResultModel<BirthdayListBean>> observable = repository.getBirthdayList(employeeID, birthdayTimeBegin, birthdayTimeEnd, gift, quality, myGuest, name, ec, pageIndex, 20);
            subscriptions.add(observable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new Action0() {
                                @Override
                                public void call() {
                                    // The loading indicator shows only when page is 0, but
                                    // dismissLoading runs every time the stream ends.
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
                                    // The view gets the values held before this response, so the
                                    // first page after a reset reports totalPages 100; only then
                                    // are the page count and pageIndex updated.
                                    if (model.isSuccess()) {
                                        getView().onBirthdayListResult(model, pageIndex, totalPages);
                                        totalPages = model.getSumPage();
                                        pageIndex++;
                                    } else {
                                        // A failed response leaves pageIndex unchanged, so the
                                        // same page is requested again on the next call.
                                        getView().showError(new Throwable(""+model.getMsg()));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LogUtils.i("", "---------------->onError e=" + e);
                                    ThrowableExtension.printStackTrace(e);
                                    SearchBirthdayPresenter.this.getView().showError(e);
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
                                SearchBirthdayPresenter.this.getView().showError(e);
                            }
                        }));
    }
}
