/*
 * Submits a warehouse address through DeliveryApi and reports the outcome to its view. The request
 * runs on the io scheduler and delivers on the Android main thread. The view shows a loading
 * indicator while the request is pending. On success it gets oncommitReturnAdress. A server-side
 * failure reaches showError with the server message, and a transport error reaches showError with
 * a simplified throwable.
 */
package com.jalvito.ordermanager.delivery.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.ordermanager.contract.delivery.AddWareHouseAddressContract;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class AddWareHouseAddressPresenter extends RxMvpPresenter<AddWareHouseAddressContract.View<ResultModel>> {

    DeliveryApi repository;

    @Inject
    public AddWareHouseAddressPresenter(DeliveryApi repository) {
        this.repository = repository;
    }

    public void commitAddress(String param) {
        // Adding the subscription to the inherited subscriptions collection keeps it with the
        // presenter's other live requests, instead of leaving it unreferenced.
        subscriptions.add(repository.postWarehouseInfo(param)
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
                        // doOnTerminate fires on both completion and error, so the loading
                        // indicator is dismissed whichever way the request ends.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel resultModel) {
                        if (resultModel.isSuccess()) {
                            getView().oncommitReturnAdress();
                        } else {
                            // Concatenating with "" turns a null message into the text "null", so
                            // showError always receives a non-null message string.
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
}
