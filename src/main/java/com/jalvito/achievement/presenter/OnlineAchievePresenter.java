/*
 * Presents online sales figures. One method fetches a summary for a range and statistics type, and
 * the other fetches detail rows page by page, twenty per request. Both run the repository call on
 * the io scheduler and deliver results on the Android main thread. Both also drive the view's
 * loading indicator and route business failures and stream errors to showError. The paging state
 * in currentPage and sumPage is shared across calls to loadOnlineSaleDetails, so a page of 1 or
 * less must be passed first to reset it.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.contract.OnlineAchiveContract;
import com.jalvito.achievement.data.model.OnlineDetailModel;
import com.jalvito.achievement.data.model.OnlineSaleModel;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

/**
 * 线上销售业绩presenter
 */
public class OnlineAchievePresenter extends RxMvpPresenter<OnlineAchiveContract.View<ResultModel>> {

    public AchievementApi repository;
    /**
     * Next detail page to request; it is 1 after a reset and advances only after a successful
     * response.
     */
    private int currentPage;
    /**
     * Total page count reported by the server; a reset sets it to 100 as a ceiling until the first
     * response replaces it.
     */
    private int sumPage;

    @Inject
    public OnlineAchievePresenter(AchievementApi repository) {
        this.repository = repository;
    }

    /**
     * 请求线上销售业绩
     */
    public void loadOnlineSales(int rangeType, int statisticsType) {

        Subscription subscribe = repository.getOnlineSale(rangeType, statisticsType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<OnlineSaleModel>>() {
                    @Override
                    public void onSuccess(ResultModel<OnlineSaleModel> result) {
                        if (result.isSuccess()) {
                            getView().onOnlineSaleResult(result.getObj());
                        } else {
                            // Appending an empty string keeps the message non-null; a null msg
                            // becomes the text "null".
                            getView().showError(new Throwable(result.getMsg() + ""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        OnlineAchievePresenter.this.getView().showError(e);
                    }
                });
        subscriptions.add(subscribe);
    }


    /**
     * 请求线上销售业绩明细，按页加载
     */
    public void loadOnlineSaleDetails(int page, final int bizType, final int statisticsType) {

        // The page argument only decides whether to reset and whether to show loading; the page
        // actually requested is always currentPage.
        if (page <= 1) {
            currentPage = 1;
            sumPage = 100;
        }
        // Once currentPage passes sumPage the call does nothing, not even a view callback. For
        // example, with sumPage 3, currentPage is 4 after page 3 succeeds, and further calls are
        // ignored until a reset.
        if (currentPage <= sumPage) {
            Subscription subscribe = repository.getOnlineSaleDtl(bizType, statisticsType, currentPage, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {

                            // Loading is shown only for page 0, yet dismissLoading runs on every
                            // termination.
                            if (page == 0) {
                                OnlineAchievePresenter.this.getView().showLoading();
                            }
                        }
                    })
                    .doOnTerminate(new Action0() {
                        @Override
                        public void call() {

                            OnlineAchievePresenter.this.getView().dismissLoading();
                        }
                    })
                    .subscribe(new ResultSubscriber<ResultModel<OnlineDetailModel>>() {
                        @Override
                        public void onSuccess(ResultModel<OnlineDetailModel> result) {
                            if (result.isSuccess()) {
                                // The view receives the values from before this response is
                                // applied, so the first page reports sumPage 100 rather than the
                                // server's total.
                                getView().onOnlineSaleDtlResult(result, currentPage, sumPage);
                                sumPage = result.getSumPage();
                                // A failed request leaves currentPage unchanged, so the next call
                                // asks for the same page again.
                                currentPage += 1;
                            } else {
                                getView().showError(new Throwable(result.getMsg() + ""));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.i("", "---------------->onError e=" + e);
                            ThrowableExtension.printStackTrace(e);
                            getView().showError(e);
                        }
                    });
            subscriptions.add(subscribe);

        }
    }
}
