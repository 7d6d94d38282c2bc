/*
 * Pays for an order from a scanned auth code in three variants: ordinary scan pay, stored-value
 * pay and inside-order pay. The request pattern matches the other presenters: io scheduler,
 * main-thread delivery, subscription added to the inherited subscriptions, and loading dismissed
 * on termination. A rejected result is routed to onHandleScanPayError with kind 1, together with
 * the barcode format and auth code. A transport error goes to showError without them.
 */
package com.jalvito.onlinepos.presenter;

import android.app.Application;

import com.google.zxing.BarcodeFormat;
import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.model.onlinepos.PayModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.onlinepos.contract.WXPayScanContract;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class WXPayScanPresenter extends RxMvpPresenter<WXPayScanContract.View<ResultModel>> {
    @Inject
    Application application;

    OrderApi orderService;

    /**
     * The order service is built from the constructor's Application argument rather than from the
     * injected field.
     */
    @Inject
    public WXPayScanPresenter(Application application) {
        orderService = new OrderApi(application);
    }

    /**
     * format is not sent to the server; it is only echoed back on rejection. The service receives
     * the order info before the auth code.
     */
    public void scanPay(final BarcodeFormat format, final String authCode, final String orderInfo) {
        subscriptions.add(orderService.scanPay(orderInfo, authCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<PayModel>>() {
                    // onPay gets the PayModel only when the result succeeded and carried one; a
                    // successful but empty result is reported as a kind 1 error.
                    @Override
                    public void onSuccess(ResultModel<PayModel> model) {
                        PayModel obj = model.getObj();
                        if (model.isSuccess() && obj != null) {
                            getMvpView().onPay(obj);
                        } else {
                            getMvpView().onHandleScanPayError(1, model.getMsg(), format, authCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        getMvpView().showError(e);
                    }
                }));
    }

    /**
     * Stored-value pay passes order info, pay info and auth code in that order. It reads no typed
     * payload, so the whole ResultModel goes to onPayStored.
     */
    public void storedPay(final BarcodeFormat format, final String authCode, final String orderInfo, final String payInfo) {
        subscriptions.add(orderService.storedPay(orderInfo, payInfo, authCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel model) {
                        if (model.isSuccess() && model != null) {
                            getMvpView().onPayStored(model);
                        } else {
                            getMvpView().onHandleScanPayError(1, model.getMsg(), format, authCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        getMvpView().showError(e);
                    }
                }));
    }

    /**
     * Uses the same argument order as storedPay: order info, pay info, then auth code.
     */
    public void insideOrderPay(final BarcodeFormat format, final String authCode, final String orderInfo, final String payInfo) {
        subscriptions.add(orderService.insideOrderPay(orderInfo, payInfo, authCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel>() {
                    // Only isSuccess decides the branch, and the whole model goes to
                    // onInsideOrderPay, so any check on its obj is left to the view.
                    @Override
                    public void onSuccess(ResultModel model) {
                        if (model.isSuccess()) {
                            getMvpView().onInsideOrderPay(model);
                        } else {
                            getMvpView().onHandleScanPayError(1, model.getMsg(), format, authCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        getMvpView().showError(e);
                    }
                }));
    }
}
