/*
 * Backs a wallet screen with three independent PayApi requests: the Lingqian account, a coin
 * balance for a given type and the user's pay detail. Each request runs on an IO thread, shows
 * loading when subscribed and dismisses it when it completes or errors. Each delivers its payload
 * to its own view callback on the main thread. Unsuccessful results go to showError for the first
 * two and to showEmpty for the pay detail, while thrown errors reach showError in all three.
 */
package com.jalvito.wallet.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.commondatalib.model.userinfo.ChaoCoinModel;
import com.jalvito.commondatalib.model.userinfo.PayDetailModel;
import com.jalvito.commondatalib.model.userinfo.WalletModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.wallet.contract.MyWalletContract;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class WalletPresenter extends RxMvpPresenter<MyWalletContract.View<ResultModel>> {

    /**
     * The only field WalletPresenter_MembersInjector sets.
     */
    @Inject
    Application application;
    PayApi repository;

    @Inject
    public WalletPresenter(PayApi repository) {
        this.repository = repository;
    }

    /**
     * 零钱
     */
    public void loadWallet() {
        // Each load method shows and dismisses the loading indicator for its own request,
        // independent of requests started by the other two methods.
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
                        // For an unsuccessful result, getMsg() joined with an empty string becomes
                        // the Throwable message, so a null message reads as null.
                        if (model.isSuccess())
                            getView().getLingqianResult(model.getObj());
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

    /**
     * 超币
     */
    public void loadChaoCoin(String chaoCoinType) {
        // chaoCoinType is passed unchanged to PayApi.getCoinInfo; this method does not check it.
        subscriptions.add(repository.getCoinInfo(chaoCoinType).subscribeOn(Schedulers.io())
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
                .subscribe(new ResultSubscriber<ResultModel<ChaoCoinModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ChaoCoinModel> model) {
                        // Same split as loadWallet: the payload goes to getChaoCoinResult,
                        // otherwise the message is wrapped in a Throwable for showError.
                        if (model.isSuccess())
                            getView().getChaoCoinResult(model.getObj());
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

    /**
     * 提现
     */
    public void loadPayDetail() {
        // Queries the pay detail with no arguments; a successful result drives getTixianResult.
        subscriptions.add(repository.queryUserPay().subscribeOn(Schedulers.io())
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
                .subscribe(new ResultSubscriber<ResultModel<PayDetailModel>>() {
                    @Override
                    public void onSuccess(ResultModel<PayDetailModel> model) {
                        // Unlike the other two methods, an unsuccessful result shows the empty
                        // state instead of an error, and getMsg() is not used.
                        if (model.isSuccess())
                            getView().getTixianResult(model.getObj());
                        else
                            getView().showEmpty();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised by the stream still go to showError after logging, so only
                        // an unsuccessful result leads to showEmpty.
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }
}
