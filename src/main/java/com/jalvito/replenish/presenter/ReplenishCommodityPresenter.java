/*
 * Drives a single-product detail screen through ReplenishCommodityContract.View. It loads one
 * product's details and submits an order for a shop. Both calls run the request on the io
 * scheduler and deliver results on the main thread. Each call shows the loading indicator on
 * subscribe and dismisses it on completion or error, and each subscription is added to the
 * inherited subscriptions collection.
 */
package com.jalvito.replenish.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.ReplenishApi;
import com.jalvito.commondatalib.model.replenish.ProductModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.replenish.contract.ReplenishCommodityContract;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * des: 单个商品的详情页
 */
public class ReplenishCommodityPresenter extends RxMvpPresenter<ReplenishCommodityContract.View<ResultModel>> {
    /**
     * Remote API set once by the constructor and used by both requests.
     */
    ReplenishApi repository;

    /**
     * Only the API comes through the constructor; application is injected afterwards, so it is
     * null during construction.
     */
    @Inject
    public ReplenishCommodityPresenter(ReplenishApi repository) {
        this.repository = repository;
    }

    @Inject
    Application application;


    /**
     * type, shopId and pord are forwarded unchanged to getProductDetail.
     */
    public void loadProductDetail(int type, String shopId, String pord) {
        subscriptions.add(repository.getProductDetail(type, shopId, pord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The loading indicator is shown on every call; there is no refresh flag
                        // to suppress it.
                        getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on success and on error, before the subscriber's callbacks for the
                        // terminal event.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<ProductModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ProductModel> resultModel) {
                        // Success passes only the object payload to the view; failure skips the
                        // result callback and shows the message, with a null message rendered as
                        // "null".
                        if (resultModel.isSuccess()) {
                            getView().getProductDetailResult(resultModel.getObj());
                        } else {
                            getView().showError(new Throwable("" + resultModel.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures are logged, printed and passed to the view unchanged.
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        getView().showError(e);
                    }
                }));
    }

    /**
     * Sends only the shop id; the view's addOrderResult receives the whole response model, and
     * only when isSuccess is true.
     */
    public void addOrder(String shopId) {
        subscriptions.add(repository.addOrder(shopId)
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
                            // The full model is passed rather than a payload, so the view reads
                            // any fields it needs from it.
                            getView().addOrderResult(resultModel);
                        } else {
                            getView().showError(new Throwable("" + resultModel.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        getView().showError(e);
                    }
                }));
    }
}
