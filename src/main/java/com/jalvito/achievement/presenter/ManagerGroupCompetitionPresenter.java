/*
 * Presenter that loads competition sales for one group on one date and passes them to the item
 * fragment's view. The request runs on the io scheduler and is delivered on the main thread, the
 * loading indicator can be shown and is always hidden, and the subscription goes into the
 * inherited subscriptions collection.
 */
package com.jalvito.achievement.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.ManagerGroupItemFragmentContract;
import com.jalvito.achievement.data.model.ManagerGroupCompetitionDataModel;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ManagerGroupCompetitionPresenter extends RxMvpPresenter<ManagerGroupItemFragmentContract.View<ResultModel>> {

    /**
     * Injected repository that supplies getGroupCompetitionData.
     */
    AchievementApi repository;

    @Inject
    public ManagerGroupCompetitionPresenter(AchievementApi repository) {
        this.repository = repository;
    }


    /**
     * type 0 shows the loading indicator and other values skip it. groupId and date are passed
     * unchanged to the repository.
     */
    public void loadGroupSales(final int type,String groupId, String date) {

        subscriptions.add(repository.getGroupCompetitionData(groupId,date).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (type == 0)
                            getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Dismisses the loading indicator on both completion and error.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<ManagerGroupCompetitionDataModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ManagerGroupCompetitionDataModel> data) {
                        if (data.isSuccess()) {
                            // Only the data part of a successful result reaches onGroupSalsData.
                            getView().onGroupSalsData(data.getData());
                        } else
                            getView().showError(new Throwable(data.getMsg() + ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are logged and printed before the view is told.
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }


}
