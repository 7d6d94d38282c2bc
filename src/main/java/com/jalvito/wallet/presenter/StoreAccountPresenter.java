/*
 * Loads store account data through PayApi.getAccountData on an IO thread and delivers the
 * AccountModel to the view on the main thread. The view shows loading from subscription until the
 * stream completes or errors. An unsuccessful result and a thrown error both reach showError.
 */
package com.jalvito.wallet.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.commondatalib.model.userinfo.AccountModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.wallet.contract.StoreAccountContract;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class StoreAccountPresenter extends RxMvpPresenter<StoreAccountContract.View<ResultModel>> {

    /**
     * Filled by StoreAccountPresenter_MembersInjector after the constructor has returned.
     */
    @Inject
    Application application;
    /**
     * Set by the constructor and then reassigned by the members injector.
     */
    @Inject
    PayApi repository;
    @Inject
    public StoreAccountPresenter(PayApi repository) {
        this.repository = repository;
    }


    /**
     * Each call starts a separate request and adds its subscription to the inherited collection.
     */
    public void loadStoreAccount() {
        subscriptions.add(repository.getAccountData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading();
                    }
                }).doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<AccountModel>>() {
                    @Override
                    public void onSuccess(ResultModel<AccountModel> model) {
                        // A successful result unwraps its AccountModel. Otherwise getMsg() joined
                        // with an empty string becomes the error message, turning a null message
                        // into the text null.
                        if (model.isSuccess())
                            getView().getStoreAccountResult(model.getObj());
                        else
                            getView().showError(new Throwable(model.getMsg() + ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the error and prints its stack trace before forwarding it to
                        // showError; dismissLoading still runs through doOnTerminate.
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }

}
