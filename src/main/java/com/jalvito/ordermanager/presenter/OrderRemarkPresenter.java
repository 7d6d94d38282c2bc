/*
 * Sends three kinds of remark for an order (an order remark, a delivery remark and a refund
 * remark), each through a different injected service, and reports the outcome to the attached
 * view. All three methods build the same RxJava chain. The request runs on the io scheduler and
 * results are delivered on the Android main thread. A loading indicator is shown at subscribe time
 * and dismissed on termination, and a success or failure callback is routed to the view. Each
 * subscription is added to the inherited `subscriptions` collection, so it is held with the
 * presenter's other requests.
 */
package com.jalvito.ordermanager.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.ordermanager.contract.order.OrderRemarkContract;
import com.jalvito.ordermanager.data.api.RefundApi;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Presenter for the remark screen; its view receives the original remark text back on success so
 * it can display it without reloading.
 */
public class OrderRemarkPresenter extends RxMvpPresenter<OrderRemarkContract.View<ResultModel>> {
    /**
     * Service used only by addOrderRemark.
     */
    OrderApi orderService;
    /**
     * Despite its name, this RefundApi is used only for refund remarks through submitRefundRemark.
     */
    RefundApi remarkService;
    /**
     * DeliveryApi used only by addDeliveryRemark, through getDeliveryRemark.
     */
    DeliveryApi commonService;

    /**
     * Constructor injection; OrderRemarkPresenterFactory calls it with one instance from each
     * provider.
     */
    @Inject
    public OrderRemarkPresenter(OrderApi orderService, RefundApi remarkService, DeliveryApi commonService) {
        this.orderService = orderService;
        this.remarkService = remarkService;
        this.commonService = commonService;
    }

    /**
     * The remark is final so the success callback can hand the same text to onOrderRemark.
     */
    public void addOrderRemark(String orderId, final String remark) {
        subscriptions.add(orderService.remarkOrder(orderId, remark)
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
                        // doOnTerminate fires on both completion and error, so the indicator is
                        // also cleared after a failed request.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel model) {
                        // A response can arrive but still be rejected; isSuccess separates that
                        // case from a transport error, which goes to onError instead.
                        if (model.isSuccess()) {
                            getView().onOrderRemark(remark);
                        } else {
                            // Appending "" turns a null message into the string "null" instead of
                            // a null Throwable message.
                            getView().showError(new Throwable(model.getMsg()+""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures land here: the stack trace is printed, then
                        // simplifyError from the base presenter converts the error before it is
                        // shown.
                        ThrowableExtension.printStackTrace(e);
                        OrderRemarkPresenter.this.getView().showError(simplifyError(e));
                    }
                }));
    }

    /**
     * Same flow as addOrderRemark, but sent through the delivery service and reported with
     * onDeliveryRemark.
     */
    public void addDeliveryRemark(String orderId, final String remark) {
        subscriptions.add(commonService.getDeliveryRemark(orderId, remark)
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
                            getView().onDeliveryRemark(remark);
                        } else {
                            getView().showError(new Throwable(model.getMsg()+""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        OrderRemarkPresenter.this.getView().showError(simplifyError(e));
                    }
                }));
    }

    /**
     * Same flow again, sent through the refund service and reported with onRefundRemark.
     */
    public void addRefundRemark(String orderId, final String remark) {
        subscriptions.add(remarkService.submitRefundRemark(orderId, remark)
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
                            getView().onRefundRemark(remark);
                        } else {
                            getView().showError(new Throwable(model.getMsg()+""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        OrderRemarkPresenter.this.getView().showError(simplifyError(e));
                    }
                }));
    }
}
