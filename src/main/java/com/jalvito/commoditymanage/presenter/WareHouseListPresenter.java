/*
 * Loads warehouse products one page of 20 at a time and hands each page to the view. The page
 * counter and page total stay in the presenter between calls. A call with pageNo 0 or 1 restarts
 * at page 1, while a larger pageNo just asks for the next page the presenter has not yet loaded.
 * Requests run on the io scheduler and results arrive on the main thread. The view's loading
 * indicator is shown for pageNo 0 only and dismissed when the request ends.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.commoditymanage.contract.WareHouseContract;
import com.jalvito.commoditymanage.data.source.WareHouseDataSource;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class WareHouseListPresenter extends RxMvpPresenter<WareHouseContract.View<ResultModel>> {
    WareHouseDataSource repository;
    /**
     * page is the next page to request and sumPage the last page known; sumPage starts at 100
     * until the first reply gives the real total.
     */
    private int page, sumPage;

    @Inject
    public WareHouseListPresenter(WareHouseDataSource repository) {
        this.repository = repository;
    }

    public void loadProducts(final int pageNo) {
        if (pageNo <= 1) {
            page = 1;
            sumPage = 100;
        }
        // Example: the reply for page 3 says sumPage 3 and page becomes 4, so the next call stops
        // here and only dismisses loading.
        if (page > sumPage) {
            getView().dismissLoading();
            return;
        }
        // The request uses the stored page, not pageNo, so pageNo only decides the reset and
        // whether loading is shown.
        subscriptions.add(repository.getWareHouseProducts("n", page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (pageNo == 0) {
                            getView().showLoading();
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<WareHouseModel>>() {

                    @Override
                    public void onSuccess(ResultModel<WareHouseModel> warehouse) {

                        if (warehouse.isSuccess()) {
                            sumPage = warehouse.getSumPage();
                            getView().onProducts(warehouse.getData(), page, sumPage);
                            // Advanced only on a successful reply, so after an error or an
                            // unsuccessful reply the next call asks for the same page again.
                            page++;
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        ThrowableExtension.printStackTrace(error);
                        getView().showError(simplifyError(error));
                    }
                })
        );
    }

}
