/*
 * Fetches ERP stock for a scanned barcode and hands the result to the scan detail view. The
 * repository call runs on the io scheduler, its result is delivered on the Android main thread,
 * and the subscription is kept in the inherited subscriptions collection.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.contract.CommodityScanDetailContract;
import com.jalvito.commoditymanage.data.source.WareHouseDataSource;
import com.jalvito.commondatalib.model.commodity.SkuModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class CommodityScanDetailPresenter extends RxMvpPresenter<CommodityScanDetailContract.View<ResultModel>> {
    WareHouseDataSource commodityRepository;

    @Inject
    public CommodityScanDetailPresenter(WareHouseDataSource commodityRepository) {
        this.commodityRepository = commodityRepository;
    }

    /**
     * No loading indicator is shown. Only a result whose isSuccess is true reaches onErpStock.
     */
    public void loadErpStock(final boolean isDisplay, String barcode){
        subscriptions.add(commodityRepository.getErpStock(barcode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        })
        .doOnTerminate(new Action0() {
            @Override
            public void call() {
            }
        })
        .subscribe(new ResultSubscriber<ResultModel<SkuModel>>() {
            @Override
            public void onSuccess(ResultModel<SkuModel> model) {
                if(model.isSuccess()){
                    getView().onErpStock(model.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are printed only, so a failed lookup leaves the view unchanged with no
                // message.
                e.printStackTrace();
            }
        }));
    }
}
