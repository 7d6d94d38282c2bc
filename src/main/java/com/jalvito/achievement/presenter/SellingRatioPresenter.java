/*
 * Fetches three member-sales breakdowns over a date range, each returning a ResultModel2 whose two
 * payloads, getObj and getData, reach the view together. The three load methods share one pattern.
 * The repository call runs on the io scheduler and is observed on the Android main thread, and
 * loading is shown and hidden only when page is 1 or less. A response with isSuccess false
 * produces both showError and showEmpty. The page value only controls the loading indicator and is
 * not passed to the repository.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.contract.SellingRatioContract;
import com.jalvito.achievement.data.model.BillMemberModel;
import com.jalvito.achievement.data.model.HuiXiaoModel;
import com.jalvito.achievement.data.model.NewMemberModel;
import com.jalvito.achievement.data.model.OldMemberModel;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class SellingRatioPresenter extends RxMvpPresenter<SellingRatioContract.View<ResultModel>> {

    /**
     * Set by the injected constructor and used by all three load methods.
     */
    AchievementApi repository;

    @Inject
    public SellingRatioPresenter(AchievementApi repository) {
        this.repository = repository;
    }

    /**
     * Requests the HuiXiao breakdown for startDate to endDate; page is captured by the inner
     * Action0 callbacks to decide on the indicator.
     */
    public void loadHuiXiaoData(final int page, String startDate, String endDate) {
        Subscription subscribe = repository.getHuiXiao(startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Loading appears only for page 1 or less: page 0 or 1 shows it, page 2
                        // does not, so follow-up loads stay silent.
                        if (page <= 1) {
                            getView().showLoading();
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Uses the same condition as showLoading, so only an indicator this call
                        // showed is hidden.
                        if (page <= 1) {
                            getView().dismissLoading();
                        }
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel2<HuiXiaoModel, BillMemberModel>>() {
                    @Override
                    public void onSuccess(ResultModel2<HuiXiaoModel, BillMemberModel> result) {
                        // On success getObj carries the HuiXiaoModel and getData the
                        // BillMemberModel, matching the ResultModel2 type arguments.
                        if (result.isSuccess()) {
                            getView().onHuiXiaoData(result.getObj(), result.getData());
                        } else {
                            // The view gets the message first and is then switched to its empty
                            // state; stream errors in onError only call showError.
                            getView().showError(new Throwable(result.getMsg() + ""));
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        SellingRatioPresenter.this.getView().showError(e);
                    }
                });
        // Kept in the subscriptions container inherited from RxMvpPresenter.
        subscriptions.add(subscribe);

    }

    /**
     * Same flow as loadHuiXiaoData for the new-member breakdown, delivered to onNewMember with its
     * BillMemberModel payload.
     */
    public void loadNewMemberData(final int page, String startDate, String endDate) {
        Subscription subscribe = repository.getNewMember(startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (page <= 1) {
                            getView().showLoading();
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (page <= 1) {
                            getView().dismissLoading();
                        }
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel2<NewMemberModel, BillMemberModel>>() {
                    @Override
                    public void onSuccess(ResultModel2<NewMemberModel, BillMemberModel> result) {
                        if (result.isSuccess()) {
                            getView().onNewMember(result.getObj(), result.getData());
                        } else {
                            // A null msg becomes the text "null" through the empty-string
                            // concatenation.
                            getView().showError(new Throwable(result.getMsg() + ""));
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        SellingRatioPresenter.this.getView().showError(e);
                    }
                });
        subscriptions.add(subscribe);

    }

    /**
     * Same flow again for the old-member breakdown, delivered to onOldMember.
     */
    public void loadOldMemberData(final int page, String startDate, String endDate) {
        Subscription subscribe = repository.getOldMember(startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (page <= 1) {
                            getView().showLoading();
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (page <= 1) {
                            getView().dismissLoading();
                        }
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel2<OldMemberModel, BillMemberModel>>() {
                    @Override
                    public void onSuccess(ResultModel2<OldMemberModel, BillMemberModel> result) {
                        if (result.isSuccess()) {
                            getView().onOldMember(result.getObj(), result.getData());
                        } else {
                            getView().showError(new Throwable(result.getMsg() + ""));
                            getView().showEmpty();
                        }
                    }

                    // Only stream errors reach here, and on this path the view is not put into its
                    // empty state.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        SellingRatioPresenter.this.getView().showError(e);
                    }
                });
        subscriptions.add(subscribe);

    }
}
