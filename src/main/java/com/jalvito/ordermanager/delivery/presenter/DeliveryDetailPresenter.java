/*
 * Loads two things for a delivery screen: the delivery's detail and the user's return warehouse
 * addresses. Each request runs on the io scheduler, is observed on the main thread, and is wrapped
 * in showLoading and dismissLoading calls. Each is added to the inherited subscriptions
 * collection. The two methods share no state and can be called in either order. The detail call
 * reads the payload with getObj, and the address call uses getData. A failed detail load goes to
 * showError, while an unsuccessful address result has its own view callback.
 */
package com.jalvito.ordermanager.delivery.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.model.order.DeliveryDetailModel;
import com.jalvito.commondatalib.model.order.WareHouseInfoModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.ordermanager.contract.delivery.DeliveryDetailContract;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class DeliveryDetailPresenter extends RxMvpPresenter<DeliveryDetailContract.View<ResultModel>> {

    DeliveryApi repository;

    @Inject
    public DeliveryDetailPresenter(DeliveryApi repository) {
        this.repository = repository;
    }

    /**
     * On success the single detail object from getObj goes to onDeliveryDetail. On an unsuccessful
     * result the server message goes to showError, and on a thrown error a simplified throwable
     * does.
     */
    public void loadDeliveryDetail(String deliveryId) {
        subscriptions.add(
                repository.getDeliveryDetail(deliveryId)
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
                                // Runs on both normal completion and error, so the view is never
                                // left in the loading state.
                                getView().dismissLoading();
                            }
                        })
                        .subscribe(new ResultSubscriber<ResultModel<DeliveryDetailModel>>() {
                            @Override
                            public void onSuccess(ResultModel<DeliveryDetailModel> resultModel) {
                                if (resultModel.isSuccess()) {
                                    getView().onDeliveryDetail(resultModel.getObj());
                                } else {
                                    // The empty-string prefix makes a null message show up as
                                    // "null" text instead of passing null to the Throwable.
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
     * The address list is requested by userId, and its payload is read with getData, not getObj as
     * in loadDeliveryDetail.
     */
    public void loadReturnAddress(String userId) {
        subscriptions.add(
                repository.getWareHouseList(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                // This calls the one-argument showLoading overload with null. The
                                // other presenters here call the no-argument form.
                                getView().showLoading(null);;
                            }
                        })
                        .doOnTerminate(new Action0() {
                            @Override
                            public void call() {
                                getView().dismissLoading();;
                            }
                        })
                        .subscribe(new ResultSubscriber<ResultModel<WareHouseInfoModel>>() {
                            @Override
                            public void onSuccess(ResultModel<WareHouseInfoModel> resultModel) {
                                if (resultModel.isSuccess()) {
                                    getView().onReturnAddress(resultModel.getData());
                                } else {
                                    // An unsuccessful address result shows no error here. The view
                                    // is only told through onReturnAddressFalse, and the server
                                    // message is dropped.
                                    getView().onReturnAddressFalse();
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                ThrowableExtension.printStackTrace(throwable);
                                // Transport or parsing failures, unlike unsuccessful results,
                                // still reach showError.
                                getView().showError(simplifyError(throwable));
                            }
                        }));

    }
}
