/*
 * Searches orders by keyword and source, one page of 20 at a time, keeping a page counter between
 * calls. searchOrders resets or checks the paging state and then calls fetchOrderPage. The counter
 * advances only when a page is delivered successfully, so a failed page is requested again on the
 * next call. The page count from each response caps further loading.
 */
package com.jalvito.ordermanager.presenter;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.ordermanager.contract.order.OrderSearchContract;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Presenter for order search; paging state lives in this instance, so one presenter tracks one
 * search sequence.
 */
public class OrderSearchPresenter extends RxMvpPresenter<OrderSearchContract.View<ResultModel>> {
    /**
     * Next page to request, starting at 1; it is incremented only after a successful response.
     */
    private int currentPage;
    /**
     * Page count reported by the last successful response; it is set to 100 on reset as an upper
     * bound until the first reply.
     */
    private int totalPages;
    OrderApi orderService;

    @Inject
    public OrderSearchPresenter(OrderApi orderService) {
        this.orderService = orderService;
    }

    /**
     * Trace: a call with page 1 resets to page 1 of 100, and the reply reports 3 pages, so
     * totalPages becomes 3 and currentPage becomes 2. Later calls fetch pages 2 and 3. A fourth
     * call finds 4 > 3 and returns without a request.
     */
    public void searchOrders(final int page, String keyword, String orderSource) {
        // Restart paging; the real page count arrives with the first response
        if (page<=1){
            currentPage = 1;
            totalPages = 100;
        }
        // No request is made past the last page or with an empty or null keyword; dismissLoading
        // is still called so any indicator the view shows is cleared.
        if (currentPage>totalPages||TextUtils.isEmpty(keyword)){
            getView().dismissLoading();
            return;
        }
        // The caller's page only decides reset and the spinner; the page actually requested is the
        // stored counter, with a fixed size of 20.
        fetchOrderPage(page,keyword, orderSource,currentPage, 20);
    }
    /**
     * The currentPage parameter shadows the field, so the success callback names the field
     * explicitly with OrderSearchPresenter.this.
     */
    private void fetchOrderPage(final int page, String keyword, String orderSource, int currentPage, int pagesize) {
        subscriptions.add(orderService.getOrderList(keyword, orderSource, currentPage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The full-screen loading indicator appears only for page 0; every request
                        // still sets the loading flag so the view can track an in-flight load.
                        if(page==0){
                            getView().showLoading();
                        }
                        getView().setFlagLoadingData(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on success and on error, clearing both the indicator and the
                        // loading flag.
                        getView().dismissLoading();
                        getView().setFlagLoadingData(false);
                    }
                }).subscribe(new ResultSubscriber<ResultModel<OrderDetailModel>>() {
                    @Override
                    public void onSuccess(ResultModel<OrderDetailModel> model) {
                        if(model.isSuccess()){
                            // The server's page count replaces the provisional 100, so the bound
                            // check in searchOrders uses real data from here on.
                            totalPages = model.getSumPage();
                            // The view gets the page number that was just loaded, read before the
                            // increment below.
                            getView().onOrderLists(model.getData(),OrderSearchPresenter.this.currentPage,totalPages);
                            OrderSearchPresenter.this.currentPage++;
                        }else{
                            // A rejected response leaves currentPage unchanged, so the same page
                            // is requested next time.
                            getView().showError(new Throwable(model.getMsg()+""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        OrderSearchPresenter.this.getView().showError(simplifyError(e));
                    }
                }));
    }
}
