/*
 * Loads the user's Lingqian wallet data through PayApi.getPkAccount on an IO thread and hands the
 * WalletModel to the view on the main thread. Loading is shown when the request is subscribed and
 * dismissed when it ends. An unsuccessful result and a thrown error both reach showError.
 */
package com.jalvito.wallet.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.commondatalib.model.userinfo.WalletModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.wallet.contract.SmallMoneyContract;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class SmallMoneyPresenter extends RxMvpPresenter<SmallMoneyContract.View<ResultModel>> {

    /**
     * Set by SmallMoneyPresenter_MembersInjector after construction, so it is still null while the
     * constructor runs.
     */
    @Inject
    Application application;
    /**
     * Assigned twice: first by the constructor, then again by the members injector from its own
     * PayApi provider.
     */
    @Inject
    PayApi repository;
    @Inject
    public SmallMoneyPresenter(PayApi repository) {
        this.repository = repository;
    }


    /**
     * Each call starts a separate request and adds its own subscription, so repeated calls run
     * their requests side by side.
     */
    public void loadLingqian() {
        subscriptions.add(repository.getPkAccount().subscribeOn(Schedulers.io())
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
                .subscribe(new ResultSubscriber<ResultModel<WalletModel>>() {
                    @Override
                    public void onSuccess(ResultModel<WalletModel> model) {
                        // An unsuccessful result becomes a Throwable whose message is getMsg()
                        // joined with an empty string, so a null message shows as the text null.
                        if (model.isSuccess())
                            getView().getLingQianDate(model.getObj());
                        else
                            getView().showError(new Throwable(model.getMsg() + ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }
}
