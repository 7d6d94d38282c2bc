/*
 * Fetches the manager's main data through AchievementApi and passes it to the view. The request
 * runs on an IO thread. The view shows loading when the subscription starts and dismisses it on
 * completion or error, and it gets the result or error on the main thread.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.contract.ManagerAchievementContract;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.model.ManagerMainDataModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class ManagerMainPresenter extends RxMvpPresenter<ManagerAchievementContract.View<ResultModel>> {

    AchievementApi repository;

    @Inject
    public ManagerMainPresenter(AchievementApi repository) {
        this.repository = repository;
    }


    public void loadManagerMainData() {
        subscriptions.add(repository.getManagerMainData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // There is no page check here: every call shows the loading indicator, and
                        // the doOnTerminate step below clears it.
                        ManagerMainPresenter.this.getMvpView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        ManagerMainPresenter.this.getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<ManagerMainDataModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ManagerMainDataModel> model) {
                        if (model.isSuccess()) {
                            // The payload is read with getObj(), not with getData() as in the
                            // other presenters, so the data must be in whatever field getObj()
                            // returns.
                            ManagerMainPresenter.this.getMvpView().onManagerMainData(model.getObj());
                        } else {
                            ManagerMainPresenter.this.getMvpView().showError(new Throwable(model.getMsg()+""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures from the request arrive here; they are logged and printed, then
                        // shown through the same showError that handles unsuccessful results.
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        ManagerMainPresenter.this.getMvpView().showError(e);
                    }
                }));
    }


}
