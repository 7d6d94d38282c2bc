/*
 * Drives the form for filling in delivery details. It loads the list of express companies and
 * submits a delivery with a caller-built parameter string. Each request runs on the io scheduler
 * and reports on the main thread. Each shows a loading indicator that is dismissed on success or
 * error, and each is added to the inherited subscriptions collection. The two calls share no
 * state, so a delivery can be submitted whether or not the company list has loaded.
 */
package com.jalvito.ordermanager.delivery.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.model.order.ExpressModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.ordermanager.contract.delivery.FillDeliveryMsgContract;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class FillDeliveryMsgPresenter extends RxMvpPresenter<FillDeliveryMsgContract.View<ResultModel>> {

    DeliveryApi repository;

    @Inject
    public FillDeliveryMsgPresenter(DeliveryApi repository) {
        this.repository = repository;
    }

    /**
     * On success the company list from getData goes to onExpressDatas. An unsuccessful result and
     * a thrown error both end in showError, the first with the server message and the second with
     * a simplified throwable.
     */
    public void loadExpressCompanies() {
        subscriptions.add(
                repository.getDeliveryExpress()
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
                                // doOnTerminate covers both completion and error, so the indicator
                                // is always dismissed.
                                getView().dismissLoading();
                            }
                        })
                        .subscribe(new ResultSubscriber<ResultModel<ExpressModel>>() {
                            @Override
                            public void onSuccess(ResultModel<ExpressModel> resultModel) {
                                if (resultModel.isSuccess()) {
                                    getView().onExpressDatas(resultModel.getData());
                                } else {
                                    // Adding "" to the message means a null message appears as the
                                    // text "null" in the error.
                                    getView().showError(new Throwable("" + resultModel.getMsg()));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                ThrowableExtension.printStackTrace(throwable);
                                getView().showError(simplifyError(throwable));
                            }
                        }));
    }

    /**
     * The param string goes to the repository unchanged, so the caller must encode it in the form
     * executeDelivery expects. The view's onExecuteDelivery takes no arguments and receives
     * nothing from the response.
     */
    public void executeDelivery(String param) {
        subscriptions.add(
                repository.executeDelivery(param)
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
                            public void onSuccess(ResultModel resultModel) {
                                if (resultModel.isSuccess()) {
                                    getView().onExecuteDelivery();
                                } else {
                                    // An unsuccessful submission is reported like a failed company
                                    // load, through showError with the server message.
                                    getView().showError(new Throwable("" + resultModel.getMsg()));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                ThrowableExtension.printStackTrace(throwable);
                                // The stack trace is printed before the simplified throwable goes
                                // to the view, so the full error still appears in the log.
                                getView().showError(simplifyError(throwable));
                            }
                        }));
    }
}
