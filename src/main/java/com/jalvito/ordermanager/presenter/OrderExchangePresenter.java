/*
 * Serves the exchange-goods screen with two independent requests. exchangeGoods submits the
 * exchange through OrderApi, and scanCommodity looks up a scanned barcode through WareHouseApi.
 * Both run on the io scheduler and report back on the main thread. Both show the loading indicator
 * while the call is in flight and send failures to showError. Success goes to onExChangeGoods or
 * onScanResult respectively, and nothing is shared between the two calls except the view.
 */
package com.jalvito.ordermanager.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.model.commodity.ScanCommoditybean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.ordermanager.contract.order.OrderExchangeContract;
import com.jalvito.ordermanager.data.api.WareHouseApi;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class OrderExchangePresenter extends RxMvpPresenter<OrderExchangeContract.View<ResultModel>> {
    /**
     * Used only by exchangeGoods.
     */
    OrderApi repository;
    /**
     * WareHouseApi from this module's own data layer, used only by scanCommodity.
     */
    WareHouseApi scanRepository;

    @Inject
    public OrderExchangePresenter(OrderApi repository, WareHouseApi scanRepository) {
        this.repository = repository;
        this.scanRepository = scanRepository;
    }

    /**
     * 提交变更换货货品
     */
    public void exchangeGoods(String code) {
        // code is sent as given; the success notification carries no payload back to the view.
        subscriptions.add(repository.exchangeGoods(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                    public void onSuccess(ResultModel result) {
                        if (result.isSuccess())
                            getMvpView().onExChangeGoods();
                        else
                            getMvpView().showError(new Throwable("" + result.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        getMvpView().showError(super.simplifyError(e));
                    }
                })
        );
    }


    /**
     * 扫描查询商品
     */
    public void scanCommodity(String bar) {
        // bar is the scanned text, passed to the lookup unchanged.
        subscriptions.add(scanRepository.scanCommodityInfo(bar).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                .subscribe(new ResultSubscriber<ResultModel<ScanCommoditybean>>() {
                    @Override
                    public void onSuccess(ResultModel<ScanCommoditybean> result) {
                        // The subscriber is typed with ScanCommoditybean, so getObj() needs no
                        // cast before it reaches onScanResult.
                        if (result.isSuccess())
                            getMvpView().onScanResult(result.getObj());
                        else
                            getMvpView().showError(new Throwable(result.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        // Transport errors are passed through simplifyError, as in exchangeGoods.
                        getMvpView().showError(super.simplifyError(e));
                    }
                })
        );
    }

}
