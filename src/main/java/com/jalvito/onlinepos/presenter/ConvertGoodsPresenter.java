/*
 * Presenter for paying a conversion order: loadPayInfo fetches payment details for a pay id, and
 * handleScanPay submits a scanned code against a pay code. Both requests run on the IO scheduler,
 * report on the main thread, dismiss loading when they end and are kept in subscriptions. A
 * successful result with data goes to the same getData callback in both cases. The OrderApi is
 * built from the constructor's Application, and injection sets the application field afterwards.
 */
package com.jalvito.onlinepos.presenter;

import android.app.Application;

import com.google.zxing.BarcodeFormat;
import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.model.onlinepos.PayModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.onlinepos.contract.ConvertGoodsContract;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class ConvertGoodsPresenter extends RxMvpPresenter<ConvertGoodsContract.View<ResultModel>> {
    @Inject
    Application application;
    OrderApi payRepo;

    @Inject
    public ConvertGoodsPresenter(Application application) {
        payRepo = new OrderApi(application);
    }

    /**
     * Loading is dismissed when the request ends, but this method does not show it.
     */
    public void loadPayInfo(String payid) {
        subscriptions.add(payRepo.convertPay(payid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<PayModel>>() {
                    @Override
                    public void onSuccess(ResultModel<PayModel> model) {
                        PayModel data = model.getObj();
                        // Both an unsuccessful reply and a successful reply without data count as
                        // no payment and go to noPay; transport errors go to showError instead.
                        if (model.isSuccess() && data != null) {
                            getView().getData(data);
                        } else {
                            getView().noPay();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.i("", "---------------->onError e=" + t);
                        ThrowableExtension.printStackTrace(t);
                        ConvertGoodsPresenter.this.getView().showError(t);
                    }
                })
        );
    }


    /**
     * payCode and the scanned code are sent to scanConvertPay in that order, and format is not
     * sent. A rejected scan is reported as error kind 1 with the original format and code.
     */
    public void handleScanPay(final BarcodeFormat format, final String code, String payCode) {
        subscriptions.add(payRepo.scanConvertPay(payCode, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<PayModel>>() {
                    @Override
                    public void onSuccess(ResultModel<PayModel> model) {
                        PayModel data = model.getObj();
                        if (model.isSuccess() && data != null) {
                            getView().getData(data);
                        } else {
                            getView().onHandleScanPayError(1, model.getMsg(), format, code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        // As in loadPayInfo, a transport error is shown directly and does not go
                        // through the scan-error callback.
                        ConvertGoodsPresenter.this.getView().showError(e);
                    }
                })
        );
    }

}
