/*
 * Fetches group sales rankings for a date range and rank type from AchievementApi and passes them
 * to the view. The request runs on the IO scheduler and reports on the main thread. The indicator
 * is shown only when loadingFlag is 0, but dismissLoading runs on every completion or error. A
 * response flagged unsuccessful becomes a Throwable with the server message. Transport failures
 * are logged, printed and sent to the same showError.
 */
package com.jalvito.achievement.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.ManagerSaleRankContract;
import com.jalvito.achievement.data.model.ManagerGroupRankModel;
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

public class ManagerSaleRankPresenter extends RxMvpPresenter<ManagerSaleRankContract.View<ResultModel>> {

    AchievementApi repository;

    @Inject
    public ManagerSaleRankPresenter(AchievementApi repository){
        this.repository=repository;
    }

    /**
     * With loadingFlag 1, for example, showLoading is skipped while dismissLoading still runs at
     * the end, so the view must accept a dismiss with no matching show.
     */
    public void loadSaleRank(final int loadingFlag,String dateFrom,String dateTo,String rankType) {
        Subscription subscription = repository.getGroupRankData(dateFrom,dateTo,rankType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if(loadingFlag==0)
                        getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<ManagerGroupRankModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ManagerGroupRankModel> model) {
                          if(model.isSuccess()){
                              getView().onGroupSalsData(model.getData());
                          }else{
                              // A null message reaches the view as the text "null" because of the
                              // "" concatenation.
                              getView().showError(new Throwable(model.getMsg()+""));
                          }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's string form goes through LogUtils first, then its stack
                        // trace is printed, and only then is the view told.
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        ManagerSaleRankPresenter.this.getView().showError(e);
                    }



                });

        subscriptions.add(subscription);
    }
}
