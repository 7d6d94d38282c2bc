/*
 * Loads shop group figures for a date range and the competition shops for a manager's shop, and
 * pushes each to the view. The api field is set twice: first by the constructor, then again when a
 * members injector such as StoreCompetitionPresenterMembersInjector runs. application is set only
 * by that injector. Both loads run the request on the io scheduler, deliver results on the main
 * thread, and keep their Subscriptions in the inherited collection.
 */
package com.jalvito.achievement.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.StoreCompetitionContract;
import com.jalvito.achievement.data.model.ManagerCompetitionShopModel;
import com.jalvito.achievement.data.model.ShopGroupDataModel;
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

public class StoreCompetitionPresenter extends RxMvpPresenter<StoreCompetitionContract.View<ResultModel>> {
    /**
     * Filled only by field injection, never by the constructor, so it stays null until the members
     * injector has run.
     */
    @Inject
    Application application;


    /**
     * Marked for field injection as well as set by the constructor, so the injector's value
     * replaces the one the constructor stored.
     */
    @Inject
    AchievementApi api;

    @Inject
    public StoreCompetitionPresenter(AchievementApi api) {
        this.api = api;
    }

    /**
     * page only decides whether the indicator is shown, which happens for page 0 only. begin and
     * end go to getShopGroupData.
     */
    public void loadShopGroups(final int page, final String begin, final String end) {
        Subscription subscription = api.getShopGroupData(begin, end)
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
                .subscribe(new ResultSubscriber<ResultModel<ShopGroupDataModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ShopGroupDataModel> model) {
                        if (model.isSuccess()) {
                            getView().getShopGroupDatas(model.getObj());
                        } else {
                            // A failed response shows the empty state with no error message,
                            // unlike loadManagerCompetition, which calls showError.
                            getView().showEmpty();
                            getView().dismissLoading();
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

    /**
     * Takes no paging argument, so the indicator is shown on every call. On success it passes
     * data, not obj, to onGroup.
     */
    public void loadManagerCompetition(String shopCode){
        Subscription subscription = api.getCompetitionShop(shopCode)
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
                .subscribe(new ResultSubscriber<ResultModel<ManagerCompetitionShopModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ManagerCompetitionShopModel> model) {
                        if (model.isSuccess()) {
                            getView().onGroup(model.getData());
                        } else {
                            // On failure the view's group data is left as it was and only the
                            // message is reported; a null message appears as the text "null".
                            getView().showError(new Throwable("" + model.getMsg()));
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
