/*
 * Fetches the exchange records of an order through OrderApi and passes the outcome to the attached
 * view. loadExchangeRecords runs the request on the io scheduler and delivers it on the Android
 * main thread. It shows a loading indicator on subscribe and dismisses it when the stream ends. A
 * successful result goes to onExchangeRecord, and any server-side or transport failure goes to
 * showError.
 */
package com.jalvito.ordermanager.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.model.order.ExchangeRecordModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.ordermanager.contract.order.ExchangRecordContract;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ExchangeRecordPresenter extends RxMvpPresenter<ExchangRecordContract.View<ResultModel>> {
    /**
     * Set by the constructor; every request in this class goes through it.
     */
    OrderApi repository;

    @Inject
    public ExchangeRecordPresenter(OrderApi repository) {
        this.repository = repository;
    }

    public void loadExchangeRecords(String type,String orderCode) {
        // The returned Subscription is kept in the inherited subscriptions collection rather than
        // discarded; doOnSubscribe sits below subscribeOn, so its action runs on the thread that
        // calls this method.
        subscriptions.add(repository.getExchangeRecord(type,orderCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel result) {
                        // result is a raw ResultModel, so getObj() is cast below; a payload of any
                        // other type throws ClassCastException here.
                        if (result.isSuccess())
                            getMvpView().onExchangeRecord((ExchangeRecordModel) result.getObj());
                        else
                            getMvpView().showError(new Throwable("" + result.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        getMvpView().showError(super.simplifyError(e));
                    }
                })
        );
    }
}
