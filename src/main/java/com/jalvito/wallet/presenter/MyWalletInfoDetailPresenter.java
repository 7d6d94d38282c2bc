/*
 * Presenter for the wallet detail screen: it pages through income and spending records, twenty per
 * request, and loads an income summary for an employee. Income and spending keep separate page
 * counters and ceilings, so paging one list never moves the other. For each list, the caller's
 * page argument only resets the counter (at 1 or less) and shows a loading indicator (at 0); the
 * page actually requested comes from the counter. Every request runs on the IO scheduler, reports
 * on the main thread and dismisses loading when it ends.
 */
package com.jalvito.wallet.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.commondatalib.model.pay.PKmodel;
import com.jalvito.commondatalib.model.pay.WalletDetailModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.wallet.contract.MyWalletInfoDetailContract;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class MyWalletInfoDetailPresenter extends RxMvpPresenter<MyWalletInfoDetailContract.View<ResultModel>> {
    PayApi repository;
    /**
     * Request counters; 100 serves as the page ceiling until a reply reports the page count.
     */
    private int incomePage = 1;
    private int incomeTotalPages = 100;
    private int spendingPage = 1;
    private int spendingTotalPages = 100;

    @Inject
    public MyWalletInfoDetailPresenter(PayApi repository) {
        this.repository = repository;
    }

    /**
     * Requests the next income page; calling with 0 or 1 starts over from page 1.
     */
    public void loadIncome(final int page) {
        if (page <= 1) {
            incomePage = 1;
            incomeTotalPages = 100;
        }
        // Worked case: after a reply reporting 2 pages, the counter is 3, so the next call only
        // dismisses loading. A later call with page 1 resets the counter and fetches page 1 again.
        if (incomePage > incomeTotalPages) {
            getView().dismissLoading();
            return;
        }
        Subscription subscription = repository
                .getWalletDetail("income", incomePage, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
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
                .subscribe(new ResultSubscriber<ResultModel<WalletDetailModel>>() {
                    @Override
                    public void onSuccess(ResultModel<WalletDetailModel> result) {
                        if (result.isSuccess()) {
                            // The ceiling is refreshed from every successful reply before the
                            // counter moves on.
                            incomeTotalPages = result.getSumPage();
                            // Advanced before the view is called, so during getIncomeResult the
                            // counter already points at the next page.
                            incomePage++;
                            getView().getIncomeResult(result);
                        } else {
                            // An unsuccessful reply shows the empty state and the message. The
                            // counter stays put, so the next call retries the same page.
                            getView().showEmpty();
                            getView().showError(new Throwable("" + result.getMsg()));
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Mirrors loadIncome, using its own counters and the spending type.
     */
    public void loadSpending(final int page) {
        if (page <= 1) {
            spendingPage = 1;
            spendingTotalPages = 100;
        }
        // Stops once the spending counter passes its own ceiling, whatever state the income paging
        // is in.
        if (spendingPage > spendingTotalPages) {
            getView().dismissLoading();
            return;
        }
        Subscription subscription = repository
                .getWalletDetail("spending", spendingPage, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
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
                .subscribe(new ResultSubscriber<ResultModel<WalletDetailModel>>() {
                    @Override
                    public void onSuccess(ResultModel<WalletDetailModel> result) {
                        if (result.isSuccess()) {
                            spendingTotalPages = result.getSumPage();
                            spendingPage++;
                            getView().getSpendingResult(result);
                        } else {
                            getView().showEmpty();
                            getView().showError(new Throwable("" + result.getMsg()));
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Loads the income summary for employeeId; the reply's obj field, not its data, goes to
     * getOnIncome.
     */
    public void loadIncomeSummary(String employeeId) {
        Subscription subscription = repository
                .getPkMoney(employeeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Unlike the paged loads, the summary always shows the loading indicator.
                        getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<PKmodel>>() {
                    @Override
                    public void onSuccess(ResultModel<PKmodel> result) {
                        if (result.isSuccess()) {
                            getView().getOnIncome(result.getObj());
                        } else {
                            // An unsuccessful summary reply shows only the empty state, with no
                            // error message.
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        subscriptions.add(subscription);
    }
}
