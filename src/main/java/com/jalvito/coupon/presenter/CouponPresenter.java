/*
 * Loads a paged coupon list for a shop or a staff member through CouponApi, twenty items per page.
 * Two fields shared across calls track which page to ask for next and how many pages exist. Each
 * successful response goes to the view and then advances the page counter. Repeated loadCoupons
 * calls with page above 1 therefore fetch the following page, until currentPage passes sumPage.
 */
package com.jalvito.coupon.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.model.coupon.CouponModel;
import com.jalvito.coupon.contract.CouponContract;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class CouponPresenter extends RxMvpPresenter<CouponContract.View<ResultModel>> {


    @Inject
    Application application;
    CouponApi repository;
    /**
     * Next page to request, starting at 1; it advances only after a successful response.
     */
    private int currentPage;
    /**
     * Total page count from the last response; it is preset to 100 on a reset so the first request
     * is not blocked.
     */
    private int sumPage;

    @Inject
    public CouponPresenter(CouponApi repository){
        this.repository = repository;
    }

    /**
     * The page argument only decides whether paging restarts and whether the loading indicator
     * shows; the page actually requested is currentPage.
     */
    public void loadCoupons(final int page,String shopId,String prsnlId,String keyword){
        Observable< ResultModel<CouponModel>> observable;

        // Page 0, 1 or any negative value restarts paging: with currentPage 1 and sumPage 100, the
        // next request is page 1.
        if (page<=1){
            currentPage = 1;
            sumPage =100;
        }

        // Once every page has been loaded, for example currentPage 4 after sumPage 3, the call
        // returns without a request.
        if (currentPage > sumPage){
            return;
        }

        // A null prsnlId takes getGuideCoupons keyed by shopId; otherwise getShopCoupons is keyed
        // by prsnlId. Both pass the keyword and a page size of 20.
        if (prsnlId == null){
            observable = repository.getGuideCoupons(shopId,keyword,currentPage,20);
        }else {
            observable = repository.getShopCoupons(prsnlId,keyword,currentPage,20);
        }

        subscriptions.add(
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                // Only page 0 shows the loading indicator, so page 1 and later
                                // pages load without it, though dismissLoading still runs every
                                // time.
                                if (page == 0){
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
                        .subscribe(new ResultSubscriber<ResultModel>() {
                            @Override
                            public void onSuccess(ResultModel model) {
                                if (model.isSuccess()){
                                    // The view gets the page just loaded and the sumPage known
                                    // before this response, and both fields are updated
                                    // afterwards. On the first page the view sees (1, 100), then
                                    // sumPage takes the server's count and currentPage becomes 2.
                                    getView().getCouponResult(model,currentPage,sumPage);
                                    sumPage = model.getSumPage();
                                    currentPage += 1;
                                }else{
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
