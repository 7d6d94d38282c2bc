/*
 * Pages through commodity or coupon lists from an IntegralMallDataSource and hands each page to
 * the view. loadPage is the entry point: it resets or checks the shared pageIndex and sumPage
 * counters, then calls fetchCommodities or fetchCoupons to request page pageIndex with 20 items.
 * Each successful response stores the server's page total and advances pageIndex, so the next
 * loadPage call fetches the following page. Both kinds of list share the same two counters.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.contract.IntegralMallFragmentContract;
import com.jalvito.commoditymanage.data.model.CouponItemModel;
import com.jalvito.commoditymanage.data.source.IntegralMallDataSource;
import com.jalvito.commondatalib.model.commodity.CommodityItemModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class IntegralMallPresenter extends RxMvpPresenter<IntegralMallFragmentContract.View<ResultModel>> {
    IntegralMallDataSource commodityRepository;
    /**
     * Next page number to request, starting at 1; it advances only after a successful response.
     */
    private int pageIndex;
    /**
     * Page total from the last successful response. It is set to 100 on reset so the first request
     * is never blocked.
     */
    private int sumPage;

    @Inject
    public IntegralMallPresenter(IntegralMallDataSource commodityRepository) {
        this.commodityRepository = commodityRepository;

    }

    /**
     * pageNo only decides whether to reset and whether to show a spinner; it is never the page
     * fetched. Example: loadPage(0, ...) resets to page 1 with sumPage 100 and requests page 1. A
     * reply with sumPage 2 sets pageIndex to 2, and loadPage(2, ...) then fetches page 2 and sets
     * pageIndex to 3. A further call finds 3 > 2 and only dismisses loading.
     */
    public void loadPage(final int pageNo, boolean isCommodity, boolean isNew){
        //第一次请求,重置
        if(pageNo <= 1){
            pageIndex = 1;
            sumPage = 100;
        }

        if(pageIndex > sumPage){
            getView().dismissLoading();
            return;
        }
        // isNew maps to the query flag "n"; otherwise "f" is sent.
        String isAll = isNew ? "n" : "f";
        if(isCommodity)
            fetchCommodities(pageNo, isAll, pageIndex, 20);
        else fetchCoupons(pageNo, isAll, pageIndex, 20);
    }

    /**
     * page is the caller's pageNo and only controls the spinner; pageNumber is the page actually
     * requested.
     */
    public void fetchCommodities(final int page, String isAll,  int pageNumber, int pageSize){
        subscriptions.add(commodityRepository.queryCommodities(isAll, pageNumber,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only the first load (pageNo 0) shows a loading indicator. Later pages
                        // load without one, though doOnTerminate still calls dismissLoading.
                        if (page == 0) {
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
                .subscribe(new ResultSubscriber<ResultModel<CommodityItemModel>>() {
                    @Override
                    public void onSuccess(ResultModel<CommodityItemModel> model) {
                        if(model.isSuccess()){
                            // The view receives the page number it just got, because pageIndex is
                            // incremented only after onCommoditys. A non-success result leaves
                            // both counters unchanged, so the next call retries the same page.
                            sumPage = model.getSumPage();
                            getView().onCommoditys(model.getData(), pageIndex, sumPage);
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

    /**
     * Coupon counterpart of fetchCommodities. It moves the same pageIndex and sumPage, so
     * switching between commodities and coupons needs a loadPage call with pageNo 0 or 1 to
     * restart at page 1.
     */
    public void fetchCoupons(final int page,  String isAll, int pageNumber, int pageSize) {
        subscriptions.add(commodityRepository.queryCoupons(isAll, pageNumber,pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    if (page == 0) {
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
            .subscribe(new ResultSubscriber<ResultModel<CouponItemModel>>() {
                @Override
                public void onSuccess(ResultModel<CouponItemModel> model) {
                    if(model.isSuccess()){
                        sumPage = model.getSumPage();
                        getView().onCoupons(model.getData(), pageIndex, sumPage);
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
