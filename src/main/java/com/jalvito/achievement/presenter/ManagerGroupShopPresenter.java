/*
 * Presenter for the shops of one competition group. It can load the group's shops and can delete
 * the group. Both requests run on the io scheduler, deliver on the main thread and add their
 * subscription to the inherited subscriptions collection. A non-success result is sent to
 * showError with the server message.
 */
package com.jalvito.achievement.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.ManagerGroupItemFragmentContract;
import com.jalvito.achievement.data.model.ManagerCompetitionShopModel;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ManagerGroupShopPresenter extends RxMvpPresenter<ManagerGroupItemFragmentContract.View2<ResultModel>> {

    /**
     * Injected repository used by loadGroupShop and deleteGroup2.
     */
    AchievementApi repository;

    @Inject
    public ManagerGroupShopPresenter(AchievementApi repository) {
        this.repository = repository;
    }


    /**
     * Loads the shops for groupId. This chain has no doOnSubscribe or doOnTerminate hooks, so no
     * loading indicator is shown or hidden for it.
     */
    public void loadGroupShop(String groupId) {

        subscriptions.add(repository.getCompetitionShop(groupId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<ManagerCompetitionShopModel>>() {

                               @Override
                               public void onSuccess(ResultModel<ManagerCompetitionShopModel> data) {
                                   if (data.isSuccess()) {
                                       // Only the data part of a successful result goes to
                                       // onGroupShop.
                                       getView().onGroupShop(data.getData());
                                   } else
                                       getView().showError(new Throwable(data.getMsg() + ""));
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Logs and prints the error, then forwards it to the view.
                                   LogUtils.i("", "---------------->onError e=" + e);
                                   ThrowableExtension.printStackTrace(e);
                                   getView().showError(e);
                               }
                           }

                ));
    }


    /**
     * Deletes the competition group with groupId and shows the loading indicator while the request
     * runs.
     */
    public void deleteGroup2(String groupId) {

        subscriptions.add(repository.deleteCompetitionGroup(groupId).subscribeOn(Schedulers.io())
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
                        // Runs after both success and failure, so the indicator never stays
                        // visible.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel data) {
                        if (data.isSuccess()) {
                            // deleteGroup takes no arguments, so the view must already know which
                            // group was removed.
                            getView().deleteGroup();
                        }else
                        getView().showError(new Throwable(data.getMsg()+""));
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }


}
