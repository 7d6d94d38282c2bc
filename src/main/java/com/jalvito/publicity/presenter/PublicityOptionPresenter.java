/*
 * Fetches a publicity record through PublicityApi and hands the outcome to the attached view.
 * loadPublicity picks one of two queries, runs it on an I/O thread, delivers the result on the
 * Android main thread, and shows a loading indicator while the request is active. Each callback
 * calls getView(), so a view must be attached while the request runs. The subscription goes into
 * the inherited subscriptions collection.
 */
package com.jalvito.publicity.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.PublicityApi;
import com.jalvito.commondatalib.model.publicity.PublicityMakeModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.publicity.contract.PublicityOptionContract;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class PublicityOptionPresenter extends RxMvpPresenter<PublicityOptionContract.View<ResultModel>> {
    PublicityApi repository;

    @Inject
    Application application;

    @Inject
    public PublicityOptionPresenter(PublicityApi repository) {
        this.repository = repository;
    }


    public void loadPublicity(String messageCode, String subtype) {
        // Load by message code when one is given, otherwise by subtype
        Observable<ResultModel<PublicityMakeModel>> observable;
        // TextUtils.isEmpty treats null and the empty string alike, so both fall through to the
        // subtype query; for instance, a null messageCode with subtype s calls selectSubMsg(s).
        if (!TextUtils.isEmpty(messageCode)) {
            observable = repository.selectMsg(messageCode);
        } else {
            observable = repository.selectSubMsg(subtype);
        }
        ResultSubscriber<ResultModel<PublicityMakeModel>> subscriber = new ResultSubscriber<ResultModel<PublicityMakeModel>>() {
            @Override
            public void onSuccess(ResultModel<PublicityMakeModel> result) {
                // A response can arrive normally yet report failure. Its message is then wrapped
                // in a Throwable, so the view handles it like a transport error; a null message
                // becomes the text null through string concatenation.
                if (result.isSuccess()) {
                    getView().onSelectMsg(result.getObj());
                } else {
                    getView().showError(new Throwable("" + result.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.i("", "---------------->onError e=" + e);
                ThrowableExtension.printStackTrace(e);
                getView().showError(e);
            }
        };
        // subscribeOn moves the API call to the io scheduler, and observeOn moves later events to
        // the main thread. doOnSubscribe fires when subscribe is invoked, on the calling thread.
        // doOnTerminate fires on the main thread before an error or completion reaches the
        // subscriber.
        Subscription subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                .subscribe(subscriber);
        // Kept in the inherited subscriptions collection rather than discarded, so code holding
        // that collection can cancel the request.
        subscriptions.add(subscription);
    }

}
