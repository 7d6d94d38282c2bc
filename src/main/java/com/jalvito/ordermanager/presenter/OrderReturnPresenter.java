/*
 * Loads the warehouse list for an order and submits a return request, reporting both results to
 * the view. Both methods build the same RxJava chain. The call runs on the io scheduler and the
 * result is delivered on the Android main thread. A loading indicator wraps the request, and a
 * success or failure callback is routed to the view. Subscriptions go into the inherited
 * `subscriptions` collection.
 */
package com.jalvito.ordermanager.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.model.order.WareHouseInfoModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.ordermanager.contract.order.OrderReturnContract;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Presenter for the return screen, with two independent operations that share no state beyond the
 * injected services.
 */
public class OrderReturnPresenter extends RxMvpPresenter<OrderReturnContract.View<ResultModel>> {
    OrderApi orderService;
    DeliveryApi commonService;

    @Inject
    public OrderReturnPresenter(OrderApi orderService,DeliveryApi commonService) {
        this.orderService = orderService;
        this.commonService = commonService;
    }

    /**
     * The numeric id is sent as text; for example, 42 becomes "42" through the `+""`
     * concatenation.
     */
    public void loadWarehouses(int orderId) {
        subscriptions.add(commonService.getWareHouseList(orderId+"")
                .subscribeOn(Schedulers.io())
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
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<WareHouseInfoModel>>() {
                    @Override
                    public void onSuccess(ResultModel<WareHouseInfoModel> model) {
                        if (model.isSuccess()) {
                            // The view receives the response's data payload directly; no filtering
                            // happens here.
                            getView().onWareHouseList(model.getData());
                        } else {
                            // For a rejected response, appending "" turns a null message into
                            // "null".
                            getView().showError(new Throwable(model.getMsg()+""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors: the trace is printed and the simplified
                        // error is shown.
                        ThrowableExtension.printStackTrace(e);
                        OrderReturnPresenter.this.getView().showError(simplifyError(e));
                    }
                }));
    }

    /**
     * 申请退货
     * @param reason
     */
    public void commitReturn(String reason){
        // Only the reason string is passed to rejectOrder; no order id is given in this call.
        subscriptions.add(orderService.rejectOrder(reason)
                .subscribeOn(Schedulers.io())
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
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel model) {
                        if (model.isSuccess()) {
                            // Success carries no data to the view, only the notification that the
                            // return was accepted.
                            getView().onCommitReturn();
                        } else {
                            getView().showError(new Throwable(model.getMsg()+""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        OrderReturnPresenter.this.getView().showError(simplifyError(e));
                    }
                }));
    }

}
