/*
 * Presenter that loads either the frozen-amount detail or the predicted-income detail for an
 * employee and hands the data to the same onData view callback. Each request runs on the IO
 * scheduler and reports on the main thread, with loading shown on subscribe and dismissed when it
 * ends. The two differ only in endpoint and in how they handle an unsuccessful reply: the frozen
 * detail shows the empty state before the error, while the income detail shows only the error.
 */
package com.jalvito.wallet.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.commondatalib.model.pay.FreezeOrIncomeModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.wallet.contract.FreezeMoneyContract;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class FreezeMoneyPresenter extends RxMvpPresenter<FreezeMoneyContract.View<ResultModel>> {
    PayApi repository;

    @Inject
    public FreezeMoneyPresenter(PayApi repository) {
        this.repository = repository;
    }

    public void loadFrozenDetail(String employeeId) {
        Subscription subscription = repository
                .getAccountFrozen(employeeId)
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
                .subscribe(new ResultSubscriber<ResultModel<FreezeOrIncomeModel>>() {
                    @Override
                    public void onSuccess(ResultModel<FreezeOrIncomeModel> result) {
                        // Goes through a raw cast of the view to call onData with the reply's
                        // data.
                        if (result.isSuccess()) {
                            ((FreezeMoneyContract.View) getView()).onData(result.getData());
                        } else {
                            // Empty state first, then the server message as an error.
                            getView().showEmpty();
                            getView().showError(new Throwable("" + result.getMsg()));
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        // Network or parsing errors go straight to showError, and doOnTerminate
                        // still dismisses loading.
                        getView().showError(e);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Same flow as loadFrozenDetail, against the predicted-income endpoint; the view cannot tell
     * which request produced an onData call.
     */
    public void loadIncomeDetail(String employeeId) {
        Subscription subscription = repository
                .getPredictIncome(employeeId)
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
                .subscribe(new ResultSubscriber<ResultModel<FreezeOrIncomeModel>>() {
                    @Override
                    public void onSuccess(ResultModel<FreezeOrIncomeModel> result) {
                        if (result.isSuccess()) {
                            ((FreezeMoneyContract.View) getView()).onData(result.getData());
                        } else {
                            // No empty state here, unlike the frozen detail.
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
}
