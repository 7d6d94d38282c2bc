/*
 * Keyword search over warehouse products, 20 per page, with a single cursor. A call with page 1 or
 * less resets the cursor and sets a provisional ceiling of 100 pages. Each successful reply
 * updates the page count, reports the page fetched and advances the cursor, until the cursor
 * passes the count.
 */
package com.jalvito.commoditymanage.presenter;

import android.text.TextUtils;

import com.jalvito.commoditymanage.contract.WareHouseSearchContract;
import com.jalvito.commoditymanage.data.source.WareHouseDataSource;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class WareHouseSearchPresenter extends RxMvpPresenter<WareHouseSearchContract.View<ResultModel>> {

    WareHouseDataSource repository;
    private int currentPage;
    private int totalPages;

    @Inject
    public WareHouseSearchPresenter(WareHouseDataSource repository) {
        this.repository = repository;
    }

    public void loadSearchResults(final int page, final String key) {
        // Reset happens for page 0 or 1; any larger value only continues from the stored cursor.
        if (page <= 1) {
            currentPage = 1;
            totalPages = 100;
        }

        // An empty or null key also ends the call after dismissing loading, so no request is made
        // without a keyword.
        if (currentPage > totalPages||TextUtils.isEmpty(key)) {
            getMvpView().dismissLoading();
            return;
        }

        // "n" is passed as the first search argument, with the cursor's page and a page size of
        // 20.
        Subscription loadProductsSubcription = repository.searchProducts("n", key, currentPage, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only page 0 shows the spinner.
                        if (page == 0) {
                            getMvpView().showLoading();
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<WareHouseModel>>() {
                    @Override
                    public void onSuccess(ResultModel<WareHouseModel> resultModel) {
                        if (resultModel.isSuccess()) {
                            //加载完才+1
                            totalPages = resultModel.getSumPage();
                            // Reports the page just fetched, then advances. With a page count of
                            // 2, pages 1 and 2 load; the cursor then reaches 3, and the next call
                            // stops.
                            getMvpView().onProducts(resultModel.getData(), currentPage, totalPages);
                            currentPage++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getMvpView().showError(simplifyError(e));
                    }
                });
        subscriptions.add(loadProductsSubcription);
    }
}
