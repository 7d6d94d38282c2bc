/*
 * Loads shop-level sales data either by date range and organization name or by group and bill
 * date, and reports both through onSalesData. Each response is a ResultModel2 pairing
 * ManagerSalesTotalModel with ManagerSalesDataBModel; its data and obj parts are passed in that
 * order. Requests run on the IO scheduler and deliver on the main thread. The loadingFlag argument
 * decides only whether showLoading is called, while dismissLoading runs on every termination.
 * Unsuccessful responses become a Throwable from the server message, and thrown errors are printed
 * and forwarded to the same showError.
 */
package com.jalvito.achievement.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.ManagerShopSaleDataFragmentContract;
import com.jalvito.achievement.data.model.ManagerSalesDataBModel;
import com.jalvito.achievement.data.model.ManagerSalesTotalModel;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ManagerShopSaleDataPresenter extends RxMvpPresenter<ManagerShopSaleDataFragmentContract.View<ResultModel>> {

    AchievementApi repository;

    @Inject
    public ManagerShopSaleDataPresenter(AchievementApi repository) {
        this.repository = repository;
    }

    /**
     * The three strings go to getManageSalesData as given; nothing here validates the date format
     * or checks that dateFrom precedes dateTo.
     */
    public void loadShopSalesData(final int loadingFlag, String dateFrom, String dateTo, String organizationName) {
        Subscription subscription = repository.getManageSalesData(dateFrom, dateTo, organizationName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // A flag of 0 shows the indicator; for example, a flag of 2 runs the same
                        // request with no indicator but still calls dismissLoading.
                        if (loadingFlag == 0)
                            getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel2<ManagerSalesTotalModel, ManagerSalesDataBModel>>() {
                    @Override
                    public void onSuccess(ResultModel2<ManagerSalesTotalModel, ManagerSalesDataBModel> model) {

                        if (model.isSuccess()) {
                            getView().onSalesData(model.getData(), model.getObj());
                        } else {
                            // A null message becomes the string "null" through the ""
                            // concatenation.
                            getView().showError(new Throwable(model.getMsg() + ""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        ManagerShopSaleDataPresenter.this.getView().showError(e);
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Uses the same success and error handling as loadShopSalesData, so both loaders feed one
     * onSalesData callback; the view shows whichever response arrives last.
     */
    public void loadShopSalesSummary(final int loadingFlag, String groupId, String billDate) {
        Subscription subscription = repository.getExtraManageSalesData(groupId, billDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (loadingFlag == 0)
                            getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Skipped if the subscription is unsubscribed before completing, which can
                        // leave the indicator visible.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel2<ManagerSalesTotalModel, ManagerSalesDataBModel>>() {
                    @Override
                    public void onSuccess(ResultModel2<ManagerSalesTotalModel, ManagerSalesDataBModel> model) {

                        if (model.isSuccess()) {
                            getView().onSalesData(model.getData(), model.getObj());
                        } else {
                            getView().showError(new Throwable(model.getMsg() + ""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Prints the stack trace before forwarding the same throwable to the view
                        // unchanged.
                        ThrowableExtension.printStackTrace(e);
                        ManagerShopSaleDataPresenter.this.getView().showError(e);
                    }


                });

        subscriptions.add(subscription);
    }

}
