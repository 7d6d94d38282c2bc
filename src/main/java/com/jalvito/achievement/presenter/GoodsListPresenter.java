/*
 * Loads one page of goods for its view. loadGoods forwards the paging, time range, name and
 * logistics filters to the repository and runs the call on the io scheduler. It delivers on the
 * main thread and tracks the subscription in the inherited subscriptions collection. Loading is
 * shown only for fetchType 0 but is dismissed on any completion or error.
 */
package com.jalvito.achievement.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.GoodsListContract;
import com.jalvito.achievement.data.model.GoodsListmodel;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 商品列表
 */
public class GoodsListPresenter extends RxMvpPresenter<GoodsListContract.View<ResultModel>> {

    @Inject
    Application application;
    @Inject
    AchievementApi achievementRepository;

    @Inject
    public GoodsListPresenter(AchievementApi repository) {
        this.achievementRepository = repository;
    }

    /**
     * 查询商品列表
     */
    public void loadGoods(final int fetchType, String curPage, String pageSize, String startTime, String endTime, String gListName, String logisticsType) {
        // All filter values are strings forwarded unchanged; curPage and pageSize are neither
        // parsed nor checked here.
        subscriptions.add(achievementRepository.getGoodsList(curPage, pageSize, startTime, endTime, gListName, logisticsType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // 仅在 fetchType 为 0 时显示加载
                        if (fetchType == 0) {
                            getView().showLoading();
                        }
                    }
                }).doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                }).subscribe(new ResultSubscriber<ResultModel<GoodsListmodel>>() {
                    @Override
                    public void onSuccess(ResultModel<GoodsListmodel> goodsListmodelResultModel) {
                        if (goodsListmodelResultModel.isSuccess()) {
                            getView().getGoods(goodsListmodelResultModel);
                        } else {
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the error, prints its stack trace and shows it in the view.
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        GoodsListPresenter.this.getView().showError(e);
                    }
                }));
    }
}
