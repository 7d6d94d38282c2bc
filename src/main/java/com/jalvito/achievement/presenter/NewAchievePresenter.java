/*
 * Loads achievement figures for a date range and hands them to the view together with the end of
 * that range. Requests run on the io scheduler and report on the main thread. The loading
 * indicator appears only for page 0 but is dismissed after every request. A response whose
 * isSuccess() is false reaches showError only, without showEmpty.
 */
package com.jalvito.achievement.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.StoreAchieveChildContract;
import com.jalvito.achievement.data.model.NewAchievementModel;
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

public class NewAchievePresenter extends RxMvpPresenter<StoreAchieveChildContract.View<ResultModel>> {
    AchievementApi api;

    @Inject
    public NewAchievePresenter(AchievementApi api) {
        this.api = api;
    }

    /**
     * end is final because the subscriber reads it when the response arrives. page only decides
     * whether the indicator is shown and is not sent to the API.
     */
    public void loadNewAchievement(final int page, final String begin, final String end) {
        Subscription subscription =
                api.getNewAchievement(begin, end)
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
                .subscribe(new ResultSubscriber<ResultModel<NewAchievementModel>>() {
                    @Override
                    public void onSuccess(ResultModel<NewAchievementModel> model) {
                        if (model.isSuccess()) {
                            // end is the value captured when this request started, so each
                            // response is paired with its own range even if later calls use
                            // another.
                            getView().onSaleData(model.getObj(),end);
                        } else {
                            // The arrow prefix becomes part of the Throwable message the view
                            // receives. A null server message appears as the text "null".
                            getView().showError(new Throwable("------------>" + model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        subscriptions.add(subscription);
    }
}
