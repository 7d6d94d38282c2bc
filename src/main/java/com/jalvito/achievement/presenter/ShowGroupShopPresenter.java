/*
 * Loads sales for the shops in one group and hands the result to the view. The single request runs
 * on the io scheduler and is observed on the Android main thread. Failures flagged by isSuccess
 * false empty the view and show the message, while stream errors only show the error.
 */
package com.jalvito.achievement.presenter;

import android.app.Application;

import com.jalvito.achievement.contract.ShowGroupShopContract;
import com.jalvito.achievement.data.model.ManagerCompetitionShopModel;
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
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class ShowGroupShopPresenter extends RxMvpPresenter<ShowGroupShopContract.View<ResultModel>> {

    /**
     * Set by the constructor; when the members injector in this package runs afterwards, it
     * assigns the field again from its own provider.
     */
    @Inject
    AchievementApi dataRepository;
    /**
     * Assigned by the members injector after construction, so it is still null inside the
     * constructor.
     */
    @Inject
    Application application;

    @Inject
    public ShowGroupShopPresenter(AchievementApi dataRepository) {
        this.dataRepository = dataRepository;
    }

    /**
     * 获取分组店铺销售信息
     */
    public void loadGroupSales(final int page, String groupId) {

        Subscription subscribe = dataRepository.getCompetitionShop(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                        // Loading shows only for page 0, but dismissLoading below runs on every
                        // termination.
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
                .subscribe(new ResultSubscriber<ResultModel<ManagerCompetitionShopModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ManagerCompetitionShopModel> result) {
                        if (result.isSuccess()) {
                            getView().onGroupSalsData(result.getData());
                        } else {
                            // The empty state is set before the error message, the reverse of the
                            // order used by the selling-ratio presenter.
                            getView().showEmpty();
                            getView().showError(new Throwable(result.getMsg()+""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        ShowGroupShopPresenter.this.getView().showError(e);
                    }
                });
        subscriptions.add(subscribe);
    }
}
