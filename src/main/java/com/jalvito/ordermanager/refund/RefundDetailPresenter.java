/*
 * Loads a refund's details and confirms receipt of returned goods, reporting each outcome to the
 * attached view. Both methods share one pipeline: call RefundApi on the io scheduler, deliver on
 * the Android main thread, show a loader on subscribe and hide it on termination. A successful
 * result then goes to a view callback, while a failed flag or an exception goes to showError.
 * getView() is called without a null check, and each subscription is added to the inherited
 * subscriptions collection.
 */
package com.jalvito.ordermanager.refund;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.ordermanager.contract.refund.RefundDetailContract;
import com.jalvito.ordermanager.data.api.RefundApi;
import com.jalvito.ordermanager.data.model.refund.RefundDetailModel;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class RefundDetailPresenter extends RxMvpPresenter<RefundDetailContract.View<ResultModel>> {

    /**
     * This repository supplies both observables and is set once by the injected constructor.
     */
    RefundApi refundRepository;

    @Inject
    public RefundDetailPresenter(RefundApi refundRepository) {
        this.refundRepository = refundRepository;
    }

    /**
     * 获取退款详情
     *
     * @param refundId
     */
    public void loadRefundDetail(String refundId) {
        // observeOn moves doOnTerminate and the subscriber's callbacks onto the main thread;
        // doOnSubscribe runs on whichever thread calls subscribe.
        Subscription subscription = refundRepository.loadRefundDetail(refundId)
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
                        // doOnTerminate fires on both completion and error, so the loader is
                        // hidden however the request ends.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<RefundDetailModel>>() {
                    @Override
                    public void onSuccess(ResultModel<RefundDetailModel> resultModel) {
                        if (resultModel.isSuccess()) {
                            getView().onRefundDetail(resultModel.getObj());
                        } else {
                            // A result whose success flag is false becomes an error carrying the
                            // server message; the "" prefix turns a null message into the text
                            // "null".
                            getView().showError(new Throwable("" + resultModel.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e1) {
                        ThrowableExtension.printStackTrace(e1);
                        // Transport or parsing failures print their stack trace, and the view then
                        // receives the throwable after it passes through the inherited
                        // simplifyError.
                        getView().showError(simplifyError(e1));
                    }
                });

        subscriptions.add(subscription);
    }


    /**
     * 确认收到退货
     *
     * @param refundId
     */
    public void receiveRefund(String refundId) {
        // Follows the same flow as loadRefundDetail, but on success it only notifies the view,
        // because no payload from the untyped ResultModel is read.
        Subscription subscription = refundRepository.receiveRefund(refundId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Uses the one-argument showLoading overload with null, where
                        // loadRefundDetail uses the no-argument overload.
                        getView().showLoading(null);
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
                    public void onSuccess(ResultModel resultModel) {
                        if (resultModel.isSuccess()) {
                            getView().refundReceive();
                        } else {
                            getView().showError(new Throwable("" + resultModel.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e1) {
                        ThrowableExtension.printStackTrace(e1);
                        getView().showError(simplifyError(e1));
                    }
                });

        subscriptions.add(subscription);
    }
}
