/*
 * Runs a paged keyword search against a MallDataSource and passes each page of warehouse models to
 * the view. searchProducts keeps its pageIndex and sumPage counters across calls. A pageNo of 0 or
 * 1 restarts at page 1, each success records the server's page total and moves to the next page,
 * and 20 items are requested per page.
 */
package com.jalvito.commoditymanage.presenter;

import android.text.TextUtils;

import com.jalvito.commoditymanage.contract.WareHouseSearchContract;
import com.jalvito.commoditymanage.data.source.MallDataSource;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class WareHouseSearchPresenter2 extends RxMvpPresenter<WareHouseSearchContract.View<ResultModel>> {
    MallDataSource productRepository;
    private int pageIndex;
    private int sumPage;

    @Inject
    public WareHouseSearchPresenter2(MallDataSource productRepository) {
        this.productRepository = productRepository;
    }

    public void searchProducts(final int pageNo, String keyword){
        //第一次请求,重置
        if(pageNo <= 1){
            pageIndex = 1;
            sumPage = 100;
        }

        // An empty or null keyword is handled like running past the last page: loading is
        // dismissed and nothing is requested. The reset above still runs first, so an empty first
        // search also restarts the counters.
        if(pageIndex > sumPage || TextUtils.isEmpty(keyword)){
            getView().dismissLoading();
            return;
        }
        subscriptions.add(productRepository.searchProducts(keyword,pageIndex,20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    // Only pageNo 0 shows a spinner; pageNo 1 resets the counters without one.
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
                public void onSuccess(ResultModel<WareHouseModel> model) {
                    if(model.isSuccess()){
                        // The page number handed to the view is the one just loaded, since the
                        // increment comes after the callback. A non-success result leaves the
                        // counters as they were.
                        sumPage = model.getSumPage();
                        getView().onProducts(model.getData(), pageIndex, sumPage);
                        pageIndex++;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    getView().showError(simplifyError(e));
                }
            }));
    }

}
