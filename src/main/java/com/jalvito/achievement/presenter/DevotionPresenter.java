/*
 * Fetches ranking and internal PK data for its view through two repositories, then reports the
 * outcome back to that view. Each public method builds an Observable from a repository call and
 * runs that call on the io scheduler. It delivers the result on the Android main thread, shows
 * loading on subscribe and hides it when the stream completes or errors. Each subscription is
 * added to the inherited subscriptions collection. A successful result goes to a view callback. An
 * unsuccessful one shows the empty state plus an error built from the result message, and a stream
 * error is logged and passed to showError.
 */
package com.jalvito.achievement.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.DevotionContract;
import com.jalvito.achievement.data.model.RankTopModel;
import com.jalvito.achievement.data.model.RantAchievementModel;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.commondatalib.api2.ChallengeApi;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 贡献排名与内部PK
 */
public class DevotionPresenter extends RxMvpPresenter<DevotionContract.View<ResultModel>> {

    /**
     * Repository behind the guide rank and rank top requests; it is assigned only in the
     * constructor.
     */
    private AchievementApi achievementRepository;
    /**
     * Repository behind createPk.
     */
    private ChallengeApi pkRepository;

    @Inject
    public DevotionPresenter(AchievementApi repository, ChallengeApi pkRepository) {
        this.achievementRepository = repository;
        this.pkRepository = pkRepository;

    }

    /**
     * 引导排名信息
     */
    public void loadGuideRank(String createTime, String billCode, int rank) {
        // Chosen by the switch below; each handled code picks a different repository call with the
        // same createTime and billCode arguments, and all three yield the same result type.
        Observable<ResultModel<RantAchievementModel>> observable;
        // 100、101、102 分别对应三种排名类型，其余值不请求
        switch (rank) {
            case 100:
                observable = achievementRepository.getBigCnt(createTime, billCode);
                break;
            case 101:
                observable = achievementRepository.getRant(createTime, billCode);
                break;
            case 102:
                observable = achievementRepository.getGcntRank(createTime, billCode);
                break;
            // Any other code, for example 103, returns before subscribing, so the view gets
            // neither a loading indicator nor any callback.
            default:
                return;
        }
        // subscribeOn moves the repository call to the io scheduler and observeOn brings the
        // callbacks back to the main thread, where the view may be touched.
        subscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs when the subscription starts, before any result arrives.
                        DevotionPresenter.this.getView().showLoading();
                    }
                }).doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate fires on completion and on error, so loading is hidden in
                        // both the success and failure paths.
                        DevotionPresenter.this.getView().dismissLoading();
                    }
                }).subscribe(new ResultSubscriber<ResultModel<RantAchievementModel>>() {
                    @Override
                    public void onSuccess(ResultModel<RantAchievementModel> resultModel) {
                        // A response can arrive without a stream error and still be flagged
                        // unsuccessful; that case takes the else branch, not onError.
                        if (resultModel.isSuccess()) {
                            DevotionPresenter.this.getView().onGuideRankResult(resultModel.getData());
                        } else {
                            DevotionPresenter.this.getView().showEmpty();
                            // Concatenating with the empty string turns a null message into the
                            // text "null" rather than leaving the Throwable message null.
                            DevotionPresenter.this.getView().showError(new Throwable("" + resultModel.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the error with an empty tag, prints its stack trace, then lets the
                        // view display it; dismissing loading is left to doOnTerminate.
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        DevotionPresenter.this.getView().showError(e);
                    }
                }));

    }


    /**
     * 内部pk
     */
    public void createPk(String billCode, String beginTime, String endTime) {
        // Personal PK request for billCode between beginTime and endTime, handled with the same
        // loading, success and error steps as loadGuideRank.
        Observable<ResultModel> observable = pkRepository.createPersonalPk(billCode, beginTime, endTime);
        subscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        DevotionPresenter.this.getView().showLoading();
                    }
                }).doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        DevotionPresenter.this.getView().dismissLoading();
                    }
                }).subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel resultModel) {
                        if (resultModel.isSuccess()) {
                            // The whole ResultModel is passed on here, not an extracted payload.
                            DevotionPresenter.this.getView().onCreatePk(resultModel);
                        } else {
                            DevotionPresenter.this.getView().showEmpty();
                            DevotionPresenter.this.getView().showError(new Throwable("" + resultModel.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        DevotionPresenter.this.getView().showError(e);
                    }
                }));
    }


    /**
     * 排行榜top
     */
    public void loadRankTop(String startDate, String endDate) {
        // Both user codes are read from the current UserInfo at call time; only the date range
        // comes from the caller.
        Observable<ResultModel<RankTopModel>> observable = achievementRepository.getRankTop(UserInfo.getUserInfo().sysShCode, UserInfo.getUserInfo().prsnlCode, startDate, endDate);
        subscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        DevotionPresenter.this.getView().showLoading();
                    }
                }).doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        DevotionPresenter.this.getView().dismissLoading();
                    }
                }).subscribe(new ResultSubscriber<ResultModel<RankTopModel>>() {
                    @Override
                    public void onSuccess(ResultModel<RankTopModel> resultModel) {
                        if (resultModel.isSuccess()) {
                            // Unlike loadGuideRank, which hands the view getData(), this path
                            // hands it getObj().
                            DevotionPresenter.this.getView().onRankTopResult(resultModel.getObj());
                        } else {
                            DevotionPresenter.this.getView().showEmpty();
                            DevotionPresenter.this.getView().showError(new Throwable("" + resultModel.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        DevotionPresenter.this.getView().showError(e);
                    }
                }));
    }
}
