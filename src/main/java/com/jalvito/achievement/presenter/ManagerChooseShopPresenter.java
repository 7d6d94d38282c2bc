/*
 * Sends two requests to AchievementApi for the shop-choosing view: loading the competition shops
 * and adding a shop group. Both follow the same pattern: the call runs on an IO thread, the view
 * is told to show and dismiss loading, and it receives the result or error on the main thread.
 * Each subscription joins the presenter's subscriptions. A result whose isSuccess() is false is
 * reported through showError, just like a thrown failure.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.contract.ManagerChooseShopContract;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.model.ManagerCompetitionShopModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class ManagerChooseShopPresenter extends RxMvpPresenter<ManagerChooseShopContract.View<ResultModel>> {

    AchievementApi repository;

    @Inject
    public ManagerChooseShopPresenter(AchievementApi repository) {
        this.repository = repository;
    }

    /**
     * page is not passed to getChooseShop, so every call makes the same request; page only decides
     * whether the first-load indicator is shown.
     */
    public void loadCompetitionShops(final int page) {
        subscriptions.add(repository.getChooseShop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // only the first load shows the loading indicator
                        if (page == 0) {
                            ManagerChooseShopPresenter.this.getMvpView().showLoading();
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    // Runs on completion or error but not on unsubscription, so dismissLoading is
                    // called for every page, including pages where showLoading was skipped.
                    @Override
                    public void call() {
                        ManagerChooseShopPresenter.this.getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<ManagerCompetitionShopModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ManagerCompetitionShopModel> model) {
                        if (model.isSuccess()) {
                            ManagerChooseShopPresenter.this.getMvpView().onShopData(model.getData());
                        } else {
                            // getMsg()+"" never yields null: a missing message becomes the string
                            // "null" inside the Throwable.
                            ManagerChooseShopPresenter.this.getMvpView().showError(new Throwable(model.getMsg()+""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        ManagerChooseShopPresenter.this.getMvpView().showError(e);
                    }
                }));
    }


    /**
     * groupName and shopIds go to the repository unchanged, with shopIds passed as a single
     * String.
     */
    public void addShopGroup2(String groupName, String shopIds) {
        subscriptions.add(repository.addShopGroup(groupName, shopIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Uses the showLoading overload that takes an argument, passing null,
                        // unlike the no-argument call in loadCompetitionShops; it runs on every
                        // call, since there is no page check.
                        ManagerChooseShopPresenter.this.getMvpView().showLoading(null);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        ManagerChooseShopPresenter.this.getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel model) {
                        if (model.isSuccess()) {
                            // Success carries no data to the view; addShopGroup() only signals
                            // that the group was added.
                            ManagerChooseShopPresenter.this.getMvpView().addShopGroup();
                        } else {
                            ManagerChooseShopPresenter.this.getMvpView().showError(new Throwable(model.getMsg()+""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        ManagerChooseShopPresenter.this.getMvpView().showError(e);
                    }
                }));
    }

}
