/*
 * Loads manager sales figures in two ways: by date range and organization name, or by group and
 * bill date. Both responses are ResultModel2 values, and their data and obj parts go to the same
 * onSalesData callback, so the view cannot tell which loader produced a result. Calls run on the
 * IO scheduler with results on the main thread. A loadingFlag of 0 shows the indicator, any other
 * value skips it, and dismissLoading fires whenever the stream completes or fails. Server-side
 * failure flags and thrown errors both end in showError.
 */
package com.jalvito.achievement.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.ManagerShopDataFragmentContract;
import com.jalvito.achievement.data.model.ManagerSalesDataModel;
import com.jalvito.achievement.data.model.ManagerSalesTotalModel;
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

public class ManagerSalesDataPresenter extends RxMvpPresenter<ManagerShopDataFragmentContract.View<ResultModel>> {

    /**
     * Injected once through the constructor and shared by both loaders.
     */
    AchievementApi repository;

    @Inject
    public ManagerSalesDataPresenter(AchievementApi repository){
        this.repository=repository;
    }

    /**
     * dateFrom, dateTo and organizationName are passed to getManageOrganizationData unchanged; no
     * format or range check happens here.
     */
    public void loadSalesData(final int loadingFlag,String dateFrom,String dateTo,String organizationName) {
        Subscription subscription = repository.getManageOrganizationData(dateFrom,dateTo,organizationName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only 0 shows the indicator; any other value leaves it hidden while the
                        // request runs.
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
                .subscribe(new ResultSubscriber<ResultModel2<ManagerSalesTotalModel, ManagerSalesDataModel>>() {
                    @Override
                    public void onSuccess(ResultModel2<ManagerSalesTotalModel, ManagerSalesDataModel> model) {
                          if(model.isSuccess()){
                              getView().onSalesData(model.getData(),model.getObj());
                          }else{
                              // Concatenating "" makes a null server message arrive as "null".
                              getView().showError(new Throwable(model.getMsg()+""));
                          }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        ManagerSalesDataPresenter.this.getView().showError(e);
                    }


                });

        subscriptions.add(subscription);
    }

    /**
     * If this and loadSalesData are started close together, both requests run independently and
     * both call onSalesData; the later response is the one left on screen.
     */
    public void loadSalesSummary(final int loadingFlag,String groupId,String biillDate) {
        Subscription subscription = repository.getManageExtraGroupData(groupId,biillDate)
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
                        // Not called when the subscription is unsubscribed before it terminates,
                        // so an indicator shown with flag 0 can stay up.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel2<ManagerSalesTotalModel, ManagerSalesDataModel>>() {
                    @Override
                    public void onSuccess(ResultModel2<ManagerSalesTotalModel, ManagerSalesDataModel> model) {
                        if(model.isSuccess()){
                            getView().onSalesData(model.getData(),model.getObj());
                        }else{
                            getView().showError(new Throwable(model.getMsg()+""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        ManagerSalesDataPresenter.this.getView().showError(e);
                    }



                });

        subscriptions.add(subscription);
    }

}
