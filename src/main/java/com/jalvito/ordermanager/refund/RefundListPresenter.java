/*
 * Loads the refund list page by page for a shop and a start time, and keeps the paging state
 * between calls. loadRefundList decides whether a page remains and fetchRefundList requests it in
 * pages of 20. The counter advances only after a successful result, so a failed page is requested
 * again on the next call.
 */
package com.jalvito.ordermanager.refund;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.ordermanager.contract.refund.RefundListFragmentContract;
import com.jalvito.ordermanager.data.api.RefundApi;
import com.jalvito.ordermanager.data.model.refund.RefundListItemModel;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class RefundListPresenter extends RxMvpPresenter<RefundListFragmentContract.View<ResultModel>> {

    /**
     * currentPage is the next page to request, totalPages is the server's page count and total is
     * the server's item count.
     */
    private int currentPage, totalPages, total;

    RefundApi refundRepository;

    @Inject
    public RefundListPresenter(RefundApi refundRepository) {
        this.refundRepository = refundRepository;
    }

    public void loadRefundList(final int time, final String shopCode, String statTime) {
        // time 0 is a first load with a loader, time 1 is a refresh without one, and larger values
        // fetch the next page; any value of 1 or less restarts at page 1.
        if (time <= 1) {
            currentPage = 1;
            // 100 is only a ceiling that lets the first request pass the check below; the first
            // successful response replaces it with the real page count.
            totalPages = 100;
        }
        // For example, if the server reports 3 pages, loading pages 1, 2 and 3 leaves currentPage
        // at 4, so a call with time 2 only dismisses loading and sends no request.
        if (currentPage > totalPages) {
            getView().dismissLoading();
        } else {
            fetchRefundList(time, shopCode, statTime, currentPage, 20);
        }
    }

    private void fetchRefundList(final int time, String shopCode, String statTime, final int currentPage1, int pageSize) {
        Subscription subscription = refundRepository.loadRefundList(shopCode, statTime, currentPage1, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        //如果仅仅是刷新则不让显示进度条
                        if (time == 0) {
                            // Only time 0 shows the loader, but dismissLoading still runs at
                            // termination for every request.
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
                .subscribe(new ResultSubscriber<ResultModel<RefundListItemModel>>() {
                    @Override
                    public void onSuccess(ResultModel<RefundListItemModel> resultModel) {
                        if (resultModel.isSuccess()) {
                            totalPages = resultModel.getSumPage();
                            total = resultModel.getTotal();
                            // The view receives the page just loaded, because the increment comes
                            // after this call.
                            getView().onRefundList(resultModel.getData(), currentPage, totalPages, total);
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
