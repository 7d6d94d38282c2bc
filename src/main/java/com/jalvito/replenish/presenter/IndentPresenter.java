/*
 * Runs the replenishment-order requests for the order view: listing orders, reading one order,
 * deleting, updating details, cancelling and submitting. Each method calls ReplenishApi, runs the
 * request on the io scheduler and delivers results on the Android main thread. Each subscription
 * is added to the inherited subscriptions set, and results go back through getView(). Most methods
 * hand the raw result to a view callback and, when it is not a success, also call showError with
 * the server message. loadOrderInfo instead sends either the data or the error, never both.
 */
package com.jalvito.replenish.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jalvito.commondatalib.api2.ReplenishApi;
import com.jalvito.commondatalib.model.replenish.RepOrderInfoModel;
import com.jalvito.commondatalib.model.replenish.RepOrderModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.replenish.contract.IndentContact;
import com.jalvito.tools.util.LogUtils;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class IndentPresenter extends RxMvpPresenter<IndentContact.View<ResultModel>> {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    Application application;

    ReplenishApi service;

    @Inject
    public IndentPresenter(ReplenishApi service) {
        this.service = service;
    }

    /**
     * Lists orders with a fixed 20 as the last API argument. type is not sent to the API; it goes
     * to loadRefresh so the view knows which refresh started. keyword and shopId are echoed back
     * with the result.
     */
    public void loadRepOrders(final int type, final String orderNum, int status, final String keyword, final int shopId, int page) {

        subscriptions
                .add(service.getRepOrder(orderNum, status, keyword, shopId, 20)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                getView().loadRefresh(type);
                            }
                        }).doOnTerminate(new Action0() {
                            @Override
                            public void call() {
                                getView().dismissLoading();
                            }
                        })
                        .subscribe(new ResultSubscriber<ResultModel2<RepOrderInfoModel,RepOrderModel>>() {
                            @Override
                            public void onSuccess(ResultModel2<RepOrderInfoModel,RepOrderModel> result) {
                                // The view receives the result even when it reports failure, and
                                // the error message follows separately. A null message becomes the
                                // text "null" through the string concatenation.
                                getView().getRepOrderResult(result,keyword,shopId);
                                if (!result.isSuccess()) {
                                    getView().showError(new Throwable(result.getMsg() + ""));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The throwable reaches the view unchanged after being logged with
                                // an empty tag.
                                LogUtils.i("", "---------------->onError e=" + e);
                                e.printStackTrace();
                                getView().showError(e);
                            }
                        }));
    }


    /**
     * Fetches a single order through the same getRepOrder call, passing orderId first, type as the
     * status, a null keyword and 1 for the last two arguments. No loading indicator is shown.
     */
    public void loadOrderInfo(String orderId,int type) {

        subscriptions
                .add(service.getRepOrder(orderId, type,null,1,1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultSubscriber<ResultModel2<RepOrderInfoModel,RepOrderModel>>() {
                            @Override
                            public void onSuccess(ResultModel2<RepOrderInfoModel,RepOrderModel> result) {
                                // Unlike the list call, the view gets only result.getObj() on
                                // success, and only the error otherwise.
                                if (result.isSuccess()) {
                                    getView().getRepOrderInfo(result.getObj());
                                }else{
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

    /**
     * Joins the IDs with commas and issues one delete request: for 12, 34, 56 the loop builds
     * "12,34,56", and a single ID yields "12" with no comma. An empty list produces an empty
     * string and no request. A null list throws at params.size().
     */
    public void deleteOrders(List<String> params,int from,int type,final boolean isDeleteAll) {
        String orderIds = "";
        for(int i = 0;i<params.size();i++){
            if(i!= (params.size()-1)){
                orderIds+=params.get(i)+",";
            }else {
                orderIds+=params.get(i);
            }
        }

        // Skips the call entirely when there is nothing to delete, so no loading indicator appears
        // either.
        if (!TextUtils.isEmpty(orderIds)) {
            subscriptions
                    .add(service.deleteOrder(orderIds ,from,type)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new Action0() {
                                @Override
                                public void call() {
                                    getView().showLoading();
                                }
                            }).doOnTerminate(new Action0() {
                                @Override
                                public void call() {
                                    getView().dismissLoading();
                                }
                            })
                            .subscribe(new ResultSubscriber<ResultModel>() {
                                @Override
                                public void onSuccess(ResultModel result) {
                                    // params must stay effectively final because the anonymous
                                    // subscriber captures it. The view gets back the original ID
                                    // list and the isDeleteAll flag.
                                    getView().deleteOrderResult(result, params,isDeleteAll);
                                    if (!result.isSuccess()) {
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

    /**
     * Passes json straight to the API without a loading indicator. parentPosition and orderNum are
     * only echoed back so the view can locate the changed row.
     */
    public void updateOrderDetail(String json, final int parentPosition, final String orderNum) {
        subscriptions
                .add(service.updateOrderDetail(json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultSubscriber<ResultModel>() {
                            @Override
                            public void onSuccess(ResultModel result) {
                                getView().updateOrderDetailResult(result,parentPosition,orderNum);
                                if (!result.isSuccess()) {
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

    /**
     * Cancels one order, showing the loading indicator from subscription until completion or
     * error.
     */
    public void cancelOrder(int params) {

        subscriptions
                .add(service.cancelOrder(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                getView().showLoading();
                            }
                        }).doOnTerminate(new Action0() {
                            @Override
                            public void call() {
                                getView().dismissLoading();
                            }
                        })
                        .subscribe(new ResultSubscriber<ResultModel>() {
                            @Override
                            public void onSuccess(ResultModel result) {
                                getView().cancelOrderResult(result);
                                if (!result.isSuccess()) {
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

    /**
     * Submits an order for a shop and user code, using the same loading and error pattern as
     * cancelOrder.
     */
    public void submitOrder(int orderId,int shopId,String userCode) {
        subscriptions
                .add(service.submitOrder(orderId, shopId, userCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                getView().showLoading();
                            }
                        }).doOnTerminate(new Action0() {
                            @Override
                            public void call() {
                                getView().dismissLoading();
                            }
                        })
                        .subscribe(new ResultSubscriber<ResultModel>() {
                            @Override
                            public void onSuccess(ResultModel result) {
                                getView().submitOrderResult(result);
                                if (!result.isSuccess()) {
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
