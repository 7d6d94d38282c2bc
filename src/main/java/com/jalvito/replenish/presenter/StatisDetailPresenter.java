/*
 * Loads paged statistics detail for a StatisDetailContact view. Each call runs getStatisDetail on
 * the io scheduler and delivers results on the main thread. It hands refreshType to the view on
 * subscribe and dismisses loading when the stream ends. The subscription is added to the inherited
 * subscriptions collection.
 */
package com.jalvito.replenish.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.ReplenishApi;
import com.jalvito.commondatalib.model.replenish.StatisDetailModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.replenish.contract.StatisDetailContact;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class StatisDetailPresenter extends RxMvpPresenter<StatisDetailContact.View<ResultModel>> {
    /**
     * Remote API set once by the constructor.
     */
    ReplenishApi repository;

    @Inject
    public StatisDetailPresenter(ReplenishApi repository) {
        this.repository = repository;
    }

    /**
     * Set after construction by StatisDetailPresenterMembersInjector.
     */
    @Inject
    Application application;

    /**
     * shopId, page, searchMark and pageSize are forwarded unchanged; refreshType reaches only the
     * view.
     */
    public void loadStatisDetail(final int refreshType, int shopId, int page, int searchMark, int pageSize) {
        subscriptions.add(repository.getStatisDetail(shopId, page, searchMark, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The view decides how to show progress for each refreshType; no value is
                        // filtered here.
                        getView().loadRefresh(refreshType);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<StatisDetailModel>>() {
                    @Override
                    public void onSuccess(ResultModel<StatisDetailModel> resultModel) {
                        // The whole model goes to the view even on failure, and the error follows;
                        // a null message becomes "null".
                        getView().getStatisDetailResult(resultModel);
                        if (!resultModel.isSuccess()) {
                            getView().showError(new Throwable("" + resultModel.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures are logged, printed and passed to showError
                        // unchanged.
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        getView().showError(e);

                    }
                }));
    }
}
