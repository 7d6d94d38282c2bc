/*
 * Pages through the delivery list from DeliveryApi, 20 items per request, and reports each page to
 * the view. The class keeps currentPage and sumPage between calls. Calling with page 0 or 1 starts
 * over, and later calls fetch the next page until currentPage passes the server's sumPage. Only a
 * successful response moves the page on, so results must come back before the next page is
 * requested.
 */
package com.jalvito.ordermanager.delivery.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.model.order.DeliveryListItemModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.ordermanager.contract.delivery.DeliveryListFragmentContract;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class DeliveryListPresenter extends RxMvpPresenter<DeliveryListFragmentContract.View<ResultModel>> {

    DeliveryApi repository;

    @Inject
    public DeliveryListPresenter(DeliveryApi repository) {
        this.repository = repository;
    }

    /**
     * currentPage is the next page number to request, starting at 1. It advances only when a
     * response succeeds, so a failed or unanswered request leaves it unchanged.
     */
    private int currentPage;
    /**
     * sumPage is the total page count reported by the server. It starts at 100 on a reset, so the
     * first request is never blocked before any real count is known.
     */
    private int sumPage;
    /**
     * total is stored from each successful response and passed to the view, but no logic in this
     * class reads it.
     */
    private int total;

    public void loadDeliveryList(final int page, String status, String kw) {
        // The page argument only decides whether to reset. The page actually fetched is always
        // currentPage, so page 5 after a reset still requests page 1 if no page has loaded yet.
        if (page <= 1) {
            currentPage = 1;
            sumPage = 100;
        }
        // Example: if a response reported sumPage 3, currentPage is 4 after three successful
        // loads. The next call then stops here and only dismisses the loading indicator.
        if (currentPage > sumPage) {
            //没有更多数据了
            getView().dismissLoading();
            return;
        }

        // The fixed page size of 20 is sent with each request. The view gets pageNum as
        // currentPage from before the increment.
        requestDeliveryList(page, status, kw, currentPage, 20);
    }

    private void requestDeliveryList(final int page, String status, String kw, int pageNum, int pagesize) {
        subscriptions.add(
                repository.getDeliveryList(status, kw, pageNum, pagesize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                // The loading dialog appears only when page is exactly 0. A call
                                // with page 1 resets paging like page 0 but shows no indicator,
                                // and the terminate step still calls dismissLoading either way.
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
                        .subscribe(new ResultSubscriber<ResultModel<DeliveryListItemModel>>() {
                            @Override
                            public void onSuccess(ResultModel<DeliveryListItemModel> resultModel) {
                                if (resultModel.isSuccess()) {
                                    // sumPage is replaced by the server's value before the view
                                    // callback, so the view sees the real page count, not the
                                    // starting value of 100.
                                    sumPage = resultModel.getSumPage();
                                    total = resultModel.getTotal();
                                    getView().onDeliveryLists(resultModel.getData(), currentPage, sumPage, total);
                                    // The increment comes after the view is told, so
                                    // onDeliveryLists gets the page number just loaded. Example:
                                    // the first success reports page 1 and leaves currentPage at
                                    // 2.
                                    currentPage++;
                                } else {
                                    getView().showError(new Throwable("" + resultModel.getMsg()));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                ThrowableExtension.printStackTrace(throwable);
                                getView().showError(simplifyError(throwable));

                            }
                        }));
    }
}
