/*
 * Drives a coupon detail screen. stopCoupon asks CouponApi to stop sending a coupon, and
 * loadCouponDetail fetches one coupon's details. Each call is an RxJava stream run on the io
 * scheduler and delivered on the Android main thread, with the view's loading indicator around it.
 * A successful result goes to a view callback, while a result whose isSuccess is false, or a
 * stream error, goes to showError. CouponApi comes in through the constructor, and Application is
 * set afterwards by field injection.
 */
package com.jalvito.coupon.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.model.coupon.CouponModel;
import com.jalvito.coupon.contract.CouponDetailContract;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class CouponDetailPresenter extends RxMvpPresenter<CouponDetailContract.View<ResultModel>> {

    /**
     * Package-private so the members injector in this package can assign it after the constructor
     * has run.
     */
    @Inject
    Application application;
    CouponApi repository;

    @Inject
    public CouponDetailPresenter(CouponApi repository){
        this.repository = repository;
    }

    /**
     * Stops sending the given coupon; the view's onStopCoupnResult receives the whole ResultModel
     * only when isSuccess is true.
     */
    public void stopCoupon(String couponId){
        // Adding the subscription to subscriptions keeps the request among the presenter's tracked
        // subscriptions.
        subscriptions.add(
                repository.stopSendCoupon(couponId)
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
                                if (model.isSuccess()){
                                    getView().onStopCoupnResult(model);
                                }else{
                                    // A failed result becomes a Throwable carrying the server
                                    // message; appending "" turns a null msg into the text "null".
                                    getView().showError(new Throwable(model.getMsg() + ""));
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                LogUtils.i("", "---------------->onError e=" + e);
                                ThrowableExtension.printStackTrace(e);
                                getView().showError(e);
                            }
                        })
        );
    }

    /**
     * Loads one coupon's details and passes only the CouponModel payload (getObj) to
     * getCouponDetailResult; loading and error handling work as in stopCoupon.
     */
    public void loadCouponDetail(String couponId,String prsnlId,String shopId){
        Observable<ResultModel<CouponModel>> observable;
        // A null prsnlId selects the shop endpoint keyed by shopId and couponId; otherwise the
        // staff endpoint is keyed by prsnlId and couponId.
        if (prsnlId == null){
            observable = repository.getShopCouponDetail(shopId,couponId);
        }else {
            observable = repository.getStaffCouponDetail(prsnlId,couponId);
        }
        subscriptions.add(
                observable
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
                        .subscribe(new ResultSubscriber<ResultModel<CouponModel>>() {
                            @Override
                            public void onSuccess(ResultModel<CouponModel> model) {
                                if (model.isSuccess()){
                                    getView().getCouponDetailResult(model.getObj());
                                }else{
                                    // As in stopCoupon, a null message still produces a Throwable,
                                    // whose text is "null".
                                    getView().showError(new Throwable(model.getMsg() + ""));
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                LogUtils.i("", "---------------->onError e=" + e);
                                ThrowableExtension.printStackTrace(e);
                                getView().showError(e);
                            }

                        })
        );
    }
}
