/*
 * Searches refunds by keyword for a shop page by page, keeping the paging state between calls.
 * searchRefunds decides whether to request, and fetchSearchResults sends the request, sets the
 * view's loading flag around it and advances the page only after success. An empty keyword never
 * reaches the network.
 */
package com.jalvito.ordermanager.refund;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.ordermanager.contract.refund.RefundSearchContract;
import com.jalvito.ordermanager.data.api.RefundApi;
import com.jalvito.ordermanager.data.model.refund.RefundListItemModel;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class RefundSearchPresenter extends RxMvpPresenter<RefundSearchContract.View<ResultModel>> {
    /**
     * currentPage is the next page to request and totalPages is the server's page count; both are
     * reset when time is 1 or less.
     */
    private int currentPage, totalPages;
    RefundApi refundRepository;

    @Inject
    public RefundSearchPresenter(RefundApi refundRepository) {
        this.refundRepository = refundRepository;
    }


    /**
     * time 0 shows a loader, time 1 refreshes silently, and larger values fetch the next page.
     */
    public void searchRefunds(int time, String keywords, String shopCode) {
        if (time <= 1) {
            currentPage = 1;
            totalPages = 100;
        }
        // For example, a null or empty keyword, or currentPage 4 against 3 total pages, only
        // dismisses loading and sends no request.
        if (currentPage > totalPages || TextUtils.isEmpty(keywords)) {
            getView().dismissLoading();
        } else {
            fetchSearchResults(time, keywords, shopCode, currentPage, 20);
        }
    }

    private void fetchSearchResults(final int time, String keywords, String shopCode, final int currentPage1, int pageSize) {
        Subscription subscription = refundRepository.loadRefundList(keywords, shopCode, currentPage1, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        //如果仅仅是刷新则不让显示进度条
                        if (time == 0) {
                            getView().showLoading();
                        }
                        // The flag is set to true before the request starts and back to false in
                        // doOnTerminate, so it stays true for exactly the life of the request,
                        // whether that ends in success or error.
                        getView().setFlagLoadingData(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                        getView().setFlagLoadingData(false);
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<RefundListItemModel>>() {
                    @Override
                    public void onSuccess(ResultModel<RefundListItemModel> resultModel) {
                        if (resultModel.isSuccess()) {
                            // The server's page count replaces the placeholder of 100, and the
                            // next page is then counted only after the view receives this one.
                            totalPages = resultModel.getSumPage();
                            getView().onRefundLists(resultModel.getData(), currentPage, totalPages);
                            //累加页数
                            currentPage++;
                        } else {
                            getView().showError(new Throwable("" + resultModel.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e1) {
                        ThrowableExtension.printStackTrace(e1);
                        getView().showError(simplifyError(e1));
                    }
                });

        subscriptions.add(subscription);
    }

}
