/*
 * Sends manually entered payment codes to the order service for three kinds of payment: ordinary
 * scan pay, inside-order pay and stored-value pay. Each method runs its request on the io
 * scheduler, delivers on the main thread, adds the subscription to the inherited subscriptions and
 * dismisses loading when the stream ends. A successful result goes to its own view callback. A
 * rejected result calls showEmpty and then showError with the server message, while a transport
 * error calls only showError.
 */
package com.jalvito.onlinepos.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.model.onlinepos.PayModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.onlinepos.contract.WXPayManualContract;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class WXPayManualPresenter extends RxMvpPresenter<WXPayManualContract.View<ResultModel>> {
    @Inject
    Application application;

    OrderApi orderService;

    /**
     * The order service is built from the constructor's Application argument; the injected field
     * is not used for it.
     */
    @Inject
    public WXPayManualPresenter(Application application) {
        orderService = new OrderApi(application);
    }

    /**
     * The service takes the order info first and the auth code second, which is the reverse of
     * this method's parameter order.
     */
    public void scanPay(final String authCode, final String orderInfo) {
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
                    // Only the unwrapped PayModel reaches getDatas, and only when it is non-null;
                    // a successful result with no obj is treated like a rejection.
                    @Override
                    public void onSuccess(ResultModel<PayModel> model) {
                        PayModel obj = model.getObj();
                        if (model.isSuccess() && obj != null) {
                            getMvpView().getDatas(obj);
                        } else {
                            getMvpView().showEmpty();
                            // A null server message becomes the text "null" through the
                            // empty-string concatenation.
                            getMvpView().showError(new Throwable("" + model.getMsg()));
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
     * payInfo sits between the order info and the auth code in the service call. On success the
     * whole ResultModel, not its obj, goes to getInsideOrder.
     */
    public void insideOrderPay(final String authCode, final String orderInfo, final String payInfo) {
        subscriptions.add(orderService.insideOrderPay(orderInfo, payInfo, authCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<PayModel>>() {
                    @Override
                    public void onSuccess(ResultModel<PayModel> model) {
                        if (model.isSuccess() && model != null) {
                            getMvpView().getInsideOrder(model);
                        } else {
                            getMvpView().showEmpty();
                            getMvpView().showError(new Throwable("" + model.getMsg()));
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
     * Same argument order as insideOrderPay. A raw ResultModel is used because no typed payload is
     * read; success hands the whole model to getPayStored.
     */
    public void storedPay(final String authCode, final String orderInfo, final String payInfo) {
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
                            getMvpView().getPayStored(model);
                        } else {
                            getMvpView().showEmpty();
                            getMvpView().showError(new Throwable("" + model.getMsg()));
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
