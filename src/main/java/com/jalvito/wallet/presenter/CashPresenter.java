/*
 * Presenter that starts cash-payment requests through PayApi and passes their outcome to the view.
 * Both requests subscribe on the IO scheduler and deliver on the main thread. They show loading
 * when subscribed and dismiss it on completion or error. A reply marked unsuccessful is turned
 * into a Throwable holding the server message and sent to showError, the same path network errors
 * take.
 */
package com.jalvito.wallet.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.wallet.contract.CashContract;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class CashPresenter extends RxMvpPresenter<CashContract.View<ResultModel>> {
    PayApi repository;

    @Inject
    public CashPresenter(PayApi repository) {
        this.repository = repository;
    }

    /**
     * Starts a cash payment for pc; a successful reply goes to onCashUserPay.
     */
    public void requestCashPay(String pc) {

        Subscription subscription = repository
                .cashUserPay(pc)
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
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel result) {
                        if (result.isSuccess()) {
                            getView().onCashUserPay(result);
                        } else {
                            // Prefixing an empty string turns a null message into the text "null"
                            // rather than passing null.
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
        // Kept in the base class's subscriptions collection alongside the presenter's other
        // requests.
        subscriptions.add(subscription);
    }

    /**
     * Fetches details for payId and reports them through the same onCashUserPay callback as
     * requestCashPay, so the view cannot tell the two replies apart by callback.
     */
    public void requestCashPayDetail(String payId) {
        Subscription subscription = repository
                .cashPk(payId)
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
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel result) {
                        if (result.isSuccess()) {
                            getView().onCashUserPay(result);
                        } else {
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
