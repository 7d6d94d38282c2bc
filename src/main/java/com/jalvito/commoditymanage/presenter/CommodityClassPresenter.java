/*
 * Presenter for a commodity lookup and URL shortening. loadCommodity asks the warehouse source for
 * a Commoditybean by user id and data, and loadShortUrl asks SystemApi for a short form of a long
 * URL. Both run the request on the io scheduler, deliver on the main thread, show loading on
 * subscribe and dismiss it on termination. Both pass results to the view and failures to
 * showError, and store the subscription with the presenter's others.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.contract.CommodityClassContract;
import com.jalvito.commoditymanage.data.source.WareHouseDataSource;
import com.jalvito.commondatalib.api2.SystemApi;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class CommodityClassPresenter extends RxMvpPresenter<CommodityClassContract.View<ResultModel>> {
    WareHouseDataSource repository;
    /**
     * Used only by loadShortUrl.
     */
    SystemApi shortUrlSource;

    @Inject
    public CommodityClassPresenter(WareHouseDataSource repository, SystemApi shortUrlSource) {
        this.repository = repository;
        this.shortUrlSource = shortUrlSource;
    }

    public void loadCommodity(String userId, String data) {
        // Unlike the paged presenters, this has no cursor; each call is one request.
        Subscription shortUrlSubcription = repository.getCommodityBean( userId, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                            // The spinner is shown on every call here, with no page check.
                            getMvpView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<Commoditybean>>() {
                    @Override
                    public void onSuccess(ResultModel<Commoditybean> resultModel) {
                        // An unsuccessful result reaches the view as an error.
                        if (resultModel.isSuccess()) {
                            getMvpView().onProduct(resultModel.getObj());
                        } else {
                            getMvpView().showError(new Throwable(resultModel.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Transport errors go through the inherited simplifyError, while
                        // unsuccessful replies reach showError as a Throwable carrying the server
                        // message.
                        getMvpView().showError(simplifyError(e));
                    }
                });
        subscriptions.add(shortUrlSubcription);
    }

    public void loadShortUrl(String longUrl) { //需要做成短连接
        // The reply object is expected to hold the short URL as a String.
        Subscription shortUrlSubcription = shortUrlSource.getShortUrl( longUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                            getMvpView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel resultModel) {
                        // An unsuccessful reply is reported through showError.
                        if (resultModel.isSuccess()) {
                            // A reply whose object is not a String would throw ClassCastException
                            // at this cast.
                            getMvpView().onShortUrl((String)resultModel.getObj());
                        } else {
                            getMvpView().showError(new Throwable(resultModel.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getMvpView().showError(simplifyError(e));
                    }
                });
        subscriptions.add(shortUrlSubcription);
    }
}
