/*
 * Drives a recharge screen through two remote requests: a member lookup by keyword and the
 * creation of a stored bill. Each request runs on an IO thread and delivers its result on the
 * Android main thread. The view shows a loading state when the request is subscribed and dismisses
 * it when the request completes or fails. Each result is routed by its success flag to one view
 * callback. Subscriptions go into the inherited subscriptions collection, and getView() must
 * return a live view whenever a callback fires.
 */
package com.jalvito.wallet.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.commondatalib.model.onlinepos.MemberInfoModel;
import com.jalvito.commondatalib.model.pay.StoredBillModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.wallet.contract.RechargeContract;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class RechargePresenter extends RxMvpPresenter<RechargeContract.View<ResultModel>> {

    /**
     * Built inside the constructor from the Application rather than injected, so each presenter
     * holds its own MemberApi instance.
     */
    MemberApi memberRepository;
    /**
     * Holds the PayApi passed to the constructor, which RechargePresenterFactory takes from its
     * provider.
     */
    PayApi walletRepository;

    @Inject
    public RechargePresenter(Application application, PayApi payApi) {
        memberRepository = new MemberApi(application);
        walletRepository = payApi;
    }

    /**
     * Looks up member info for keyword. page only decides whether the loading indicator appears:
     * page 0 shows it, and any other page, for example 2, fetches without showing it.
     */
    public void loadMemberInfo(final int page, final String keyword) {
        subscriptions.add(memberRepository.getMemberInfo(keyword)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (page == 0)
                            getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on both completion and error, so dismissLoading is called even when
                        // page was non-zero and showLoading never ran.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<MemberInfoModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberInfoModel> model) {
                        MemberInfoModel memberInfoModel = model.getObj();
                        // A successful result hands only its payload to getMemberInfo; any other
                        // result hands the whole ResultModel to getEmptyMember.
                        if (model != null && model.isSuccess()) {
                            getView().getMemberInfo(memberInfoModel);
                        } else {
                            getView().getEmptyMember(model);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure here is only logged and its stack trace printed; the view gets
                        // no error callback, only dismissLoading from doOnTerminate.
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                    }
                }));
    }

    /**
     * Passes the shop, the two time bounds and the account id unchanged to PayApi.createStored.
     * Unlike loadMemberInfo, it always shows the loading indicator.
     */
    public void loadStoreBill(String shopId, String todayTime, String tommorrowTime, String pkAccountId) {
        subscriptions.add(walletRepository.createStored(shopId, todayTime, tommorrowTime, pkAccountId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                .subscribe(new ResultSubscriber<ResultModel<StoredBillModel>>() {
                    @Override
                    public void onSuccess(ResultModel<StoredBillModel> model) {
                        // A successful result unwraps its StoredBillModel for getStoreBill; an
                        // unsuccessful or null model goes as is to showContent.
                        if (model != null && model.isSuccess())
                            getView().getStoreBill(model.getObj());
                        else
                            getView().showContent(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is logged and shown through showError.
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }
}
