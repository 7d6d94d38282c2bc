/*
 * Lists the shops in a group and removes a shop from a group through the injected AchievementApi,
 * reporting results to the attached view. Both methods build the same chain: the request runs on
 * the IO scheduler, results are delivered on the Android main thread, a loading indicator is shown
 * when the subscription starts and dismissed when the stream terminates. A response whose
 * isSuccess() is false becomes a Throwable carrying the server message, so server refusals and
 * transport errors both reach the view through showError. Each subscription is kept in the
 * inherited subscriptions field.
 */
package com.jalvito.achievement.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.ManagerShowGroupShopContract;
import com.jalvito.achievement.data.model.ManagerCompetitionShopModel;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ManagerGroupShopPresenter2 extends RxMvpPresenter<ManagerShowGroupShopContract.View<ResultModel>> {

    /**
     * Set once by the injecting constructor; both requests go through it.
     */
    AchievementApi repository;

    @Inject
    public ManagerGroupShopPresenter2(AchievementApi repository){
        this.repository=repository;
    }

    public void  loadGroupShops(String groupId){

        Subscription subscription = repository.getCompetitionShop(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs when subscribe is called, before the request is issued, so the
                        // indicator is up even if the response arrives at once.
                        getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate fires on completion or error but not on unsubscribe, so a
                        // request cancelled through subscriptions never calls dismissLoading.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<ManagerCompetitionShopModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ManagerCompetitionShopModel> model) {
                        if(model.isSuccess()){
                            getView().onGroupShopData(model.getData());
                        }else{
                            // Appending "" turns a null message into the text "null" instead of a
                            // Throwable with a null message.
                            getView().showError(new Throwable(model.getMsg()+""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                         ThrowableExtension.printStackTrace(e);
                        ManagerGroupShopPresenter2.this.getView().showError(e);
                    }
                });

        subscriptions.add(subscription);
    }


    /**
     * shop.shId is read while the request is built, so a null shop throws in the caller before
     * anything is sent. On success, onDeleteShop receives this same shop instance, not anything
     * from the response.
     */
    public void deleteShop(String groupId, final ManagerCompetitionShopModel shop){
        Subscription subscription = repository.deleteShopInGroup(groupId,shop.shId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading(null);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel model) {
                        if(model.isSuccess()){
                            getView().onDeleteShop(shop);
                        }else{
                            getView().showError(new Throwable(model.getMsg()+""));
                        }

                    }


                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        ManagerGroupShopPresenter2.this.getView().showError(e);
                    }
                });
        subscriptions.add(subscription);
    }
}
