/*
 * Loads a product ranking and a product achievement analysis for its view. Each method runs a
 * repository call on the io scheduler and delivers on the main thread. It tracks the subscription
 * in the inherited subscriptions collection and dismisses loading when the stream completes or
 * errors. The loading indicator is shown only for fetchType 0, while dismissLoading runs for every
 * fetch type. The repository arrives through the constructor and is assigned again by field
 * injection.
 */
package com.jalvito.achievement.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.GoodsAchievementContract;
import com.jalvito.achievement.data.model.NewAchievementModel;
import com.jalvito.achievement.data.model.SelectProductTopModel;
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
 * 商品业绩
 */
public class GoodsAchievementPresenter extends RxMvpPresenter<GoodsAchievementContract.View<ResultModel>> {

    @Inject
    Application application;
    @Inject
    AchievementApi achievementRepository;

    @Inject
    public GoodsAchievementPresenter(AchievementApi repository) {
        this.achievementRepository = repository;
    }

    /**
     * 查询排行
     */
    public void loadTop(final int fetchType, String startTime, String endTime, boolean isSumType) {
        // Sort order for getTop: isSumType true gives "DESC", false keeps "ASC".
        String type = "ASC";
        if (isSumType) {
            type = "DESC";
        }
        // The third argument is the sort direction chosen above.
        subscriptions.add(achievementRepository.getTop(startTime, endTime, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                        // Runs even when fetchType is not 0 and loading was never shown, so the
                        // view must accept a dismissLoading with no matching showLoading.
                        getView().dismissLoading();
                    }
                }).subscribe(new ResultSubscriber<ResultModel<SelectProductTopModel>>() {
                    @Override
                    public void onSuccess(ResultModel<SelectProductTopModel> productTopModelResultModel) {
                        if (productTopModelResultModel.isSuccess()) {
                            // Only the data payload reaches getTop; an unsuccessful result shows
                            // the empty state without any error message.
                            getView().getTop(productTopModelResultModel.getData());
                        } else {
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        GoodsAchievementPresenter.this.getView().showError(e);
                    }
                }));
    }


    /**
     * 查询分析
     */
    public void loadAnalyze(final int fetchType, String startTime, String endTime) {
        // Same pipeline as loadTop but with no sort argument; on success getObj() is passed to
        // getAnalyze.
        subscriptions.add(achievementRepository.getNewAchievement(startTime, endTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                }).subscribe(new ResultSubscriber<ResultModel<NewAchievementModel>>() {
                    @Override
                    public void onSuccess(ResultModel<NewAchievementModel> newAchievementModelResultModel) {
                        // With no else branch, an unsuccessful result causes no view call other
                        // than dismissLoading.
                        if (newAchievementModelResultModel.isSuccess()) {
                            getView().getAnalyze(newAchievementModelResultModel.getObj());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the error, prints its stack trace and shows it in the view.
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        GoodsAchievementPresenter.this.getView().showError(e);
                    }
                }));

    }


}
