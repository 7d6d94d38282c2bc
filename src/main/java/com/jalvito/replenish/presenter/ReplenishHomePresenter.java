/*
 * Feeds a home screen through ReplenishHomeContract.View with two requests: the list of meets for
 * a shop, and one meet's details by code and type. Each request runs on the io scheduler and
 * delivers results on the main thread. Each call shows a loading indicator on subscribe and
 * dismisses it when the stream ends. The two differ on a failed response: loadMeets tells the view
 * through its callbacks, while loadMeetInfo shows a toast through the injected application.
 */
package com.jalvito.replenish.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.ReplenishApi;
import com.jalvito.commondatalib.model.replenish.MeetInfoModel;
import com.jalvito.commondatalib.model.replenish.MeetModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.replenish.contract.ReplenishHomeContract;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ReplenishHomePresenter extends RxMvpPresenter<ReplenishHomeContract.View<ResultModel>> {
    /**
     * Remote API set by the constructor and shared by both load methods.
     */
    ReplenishApi repository;

    @Inject
    public ReplenishHomePresenter(ReplenishApi repository) {
        this.repository = repository;
    }

    /**
     * Set after construction by ReplenishHomePresenterMembersInjector; loadMeetInfo needs it for
     * its failure toast.
     */
    @Inject
    Application application;

    /**
     * The shop id is passed straight to getMeets; the view always gets a result callback when the
     * response arrives.
     */
    public void loadMeets(String shopId) {
        subscriptions.add(repository.getMeets(shopId)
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
                .subscribe(new ResultSubscriber<ResultModel<MeetModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MeetModel> resultModel) {
                        if (resultModel.isSuccess()) {
                            getView().getMeetsResult(resultModel.getData());
                        } else {
                            // On failure the view first receives null as the meets result and then
                            // the error message, with a null message rendered as "null".
                            getView().getMeetsResult(null);
                            getView().showError(new Throwable("" + resultModel.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        // On a transport error only showError runs; getMeetsResult is not called.
                        getView().showError(e);
                    }
                }));
    }

    /**
     * 获取单个订货会信息
     */
    public void loadMeetInfo(String erpCode, final int type) {
        subscriptions.add(repository.getMeetInfo(erpCode, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This loading call carries a fixed message, unlike loadMeets, which uses
                        // the default indicator.
                        getView().showLoading("正在获取该订货会信息");
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<MeetInfoModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MeetInfoModel> resultModel) {
                        if (resultModel.isSuccess()) {
                            // On success the view receives only the object payload.
                            getView().getMeetInfoResult(resultModel.getObj());
                        } else {
                            // A failed response never reaches the view's error handler; the toast
                            // uses the application context, so a null application field would
                            // break this path.
                            ToastUtils.showToast(application, "获取该订货会信息失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        // Transport errors still go through the view's showError.
                        getView().showError(e);
                    }
                }));
    }
}
