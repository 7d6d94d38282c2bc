/*
 * Loads the OrderScreenModel parameters for the order main screen from ReplenishApi and passes
 * them to the view. The request runs on the io scheduler and delivers on the Android main thread,
 * and its subscription is kept in the inherited subscriptions set. The isLoading flag decides
 * whether a loading indicator accompanies the request, and it is also forwarded with the data.
 */
package com.jalvito.replenish.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.ReplenishApi;
import com.jalvito.commondatalib.model.replenish.OrderScreenModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.replenish.contract.OrderMainContact;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class OrderMainPresenter extends RxMvpPresenter<OrderMainContact.View<ResultModel>> {

    /**
     * Field-injected after construction, so it is null inside the constructor.
     */
    @Inject
    Application application;

    ReplenishApi service;

    @Inject
    public OrderMainPresenter(ReplenishApi service) {
        this.service = service;
    }

    /**
     * Pass false for a quiet refresh: no loading indicator is shown or dismissed, and the view
     * receives the same false along with the data.
     */
    public void loadOrderScreenParams(final boolean isLoading) {

        subscriptions
                .add(service.getOrderScreenParams()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                // Runs on the calling thread, because doOnSubscribe sits below
                                // subscribeOn.
                                if(isLoading){
                                getView().showLoading();
                                }
                            }
                        }).doOnTerminate(new Action0() {
                            @Override
                            public void call() {
                                // doOnTerminate runs after completion or error, but not if the
                                // subscription is cancelled first.
                                if(isLoading){
                                getView().dismissLoading();
                                }
                            }
                        })
                        .subscribe(new ResultSubscriber<ResultModel<OrderScreenModel>>() {
                            @Override
                            public void onSuccess(ResultModel<OrderScreenModel> result) {
                                // The view gets only the payload on success, or only the server
                                // message as an error otherwise; a null message shows as "null".
                                if (result.isSuccess()) {
                                    getView().getOrderScreenParamsResult(result.getObj(),isLoading);
                                }else {
                                    getView().showError(new Throwable(result.getMsg() + ""));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.i("", "---------------->onError e=" + e);
                                e.printStackTrace();
                                getView().showError(e);
                            }
                        }));
    }
}
