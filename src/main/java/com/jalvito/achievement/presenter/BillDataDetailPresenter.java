/*
 * Fetches two kinds of bill data through AchievementApi for a detail screen and hands each result
 * to the attached view. Both methods build the same RxJava chain. The request runs on the io
 * scheduler and results arrive on the Android main thread. A loading indicator is shown on
 * subscribe and dismissed on termination, and the Subscription is kept in the inherited
 * subscriptions collection. A response whose isSuccess() is false becomes showError with the
 * server message, then showEmpty, while a transport error only reaches showError.
 */
package com.jalvito.achievement.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.BillDataDeatilContract;
import com.jalvito.achievement.data.model.BillDataCommedityModel;
import com.jalvito.achievement.data.model.BillDataDeatilModel;
import com.jalvito.achievement.data.model.BillDataIndividualModel;
import com.jalvito.achievement.data.model.BillDataModel;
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

public class BillDataDetailPresenter extends RxMvpPresenter<BillDataDeatilContract.View<ResultModel>> {
    /**
     * Set once by the constructor and read by both load methods, so it must be non-null before
     * either is called.
     */
    AchievementApi api;

    @Inject
    public BillDataDetailPresenter(AchievementApi api) {
        this.api = api;
    }


    /**
     * Requests member sales for one shop and date range, passing all three strings to the API
     * unchanged. On success it hands obj and data to onMemberSaleResult in that order.
     */
    public void loadMemberSale(String shopId, String begin, String end) {
        Subscription subscription = api.getMemberSaleData(shopId, begin, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This action sits below subscribeOn, so it runs on the thread that
                        // subscribes, which is the caller of loadMemberSale.
                        getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread because it follows observeOn. RxJava runs the
                        // terminate action before forwarding onError, so on failure dismissLoading
                        // comes before showError.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel2<BillDataModel,BillDataIndividualModel>>() {
                    @Override
                    public void onSuccess(ResultModel2<BillDataModel,BillDataIndividualModel> model) {
                        if (model.isSuccess()) {
                            getView().onMemberSaleResult(model.getObj(),model.getData());
                        } else {
                            // Concatenating with the empty string turns a null message into the
                            // text "null" rather than a null Throwable message.
                            getView().showError(new Throwable("" + model.getMsg()));
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        // Prints the stack trace; the view is still told of the error on the next
                        // line.
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        subscriptions.add(subscription);

    }


    /**
     * page only controls the loading indicator and is not sent to getBillDetail. Values of 1 or
     * less, for example 0 or 1, show and dismiss it, while 2 and up load without it.
     */
    public void loadBillDataDetail(final int page, String shopcuscode, String ticketId) {
       Subscription subscription =
                api.getBillDetail(shopcuscode, ticketId)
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
                        .subscribe(new ResultSubscriber<ResultModel2<BillDataDeatilModel, BillDataCommedityModel>>() {
                            @Override
                            public void onSuccess(ResultModel2<BillDataDeatilModel, BillDataCommedityModel> model) {
                                if (model.isSuccess()) {
                                    // obj (a BillDataDeatilModel) and data (a
                                    // BillDataCommedityModel) are passed to onBillDataDeatilResult
                                    // in that order.
                                    getView().onBillDataDeatilResult(model.getObj(),model.getData());
                                } else {
                                    getView().showError(new Throwable("" + model.getMsg()));
                                    getView().showEmpty();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.i("", "---------------->onError e=" + e);
                                ThrowableExtension.printStackTrace(e);
                                getView().showError(e);
                            }
                        });

        // Added to the collection without cancelling any earlier detail request, so repeated calls
        // can run side by side.
        subscriptions.add(subscription);
    }
}
