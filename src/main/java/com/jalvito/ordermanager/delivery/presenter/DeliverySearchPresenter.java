/*
 * Searches deliveries by keyword with the same paging scheme as the delivery list: 20 items per
 * request and a currentPage counter that advances on success. A page argument of 0 or 1 resets the
 * counter. The search stops without a request when the keyword is empty or every page has been
 * read. The view is also told when a request starts and ends through setFlagLoadingData,
 * separately from the loading dialog.
 */
package com.jalvito.ordermanager.delivery.presenter;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.model.order.DeliveryListItemModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.ordermanager.contract.delivery.DeliverySearchContract;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class DeliverySearchPresenter extends RxMvpPresenter<DeliverySearchContract.View<ResultModel>> {

    DeliveryApi repository;

    @Inject
    public DeliverySearchPresenter(DeliveryApi repository) {
        this.repository = repository;
    }

    /**
     * currentPage is the next page to request, and sumPage is the server's page count. sumPage
     * starts at 100 on a reset so the first search is not blocked before the real count arrives.
     */
    private int currentPage;
    private int sumPage;

    public void searchDeliveries(int page, String kw, String status) {
        if (page <= 1) {
            currentPage = 1;
            sumPage = 100;
        }
        // TextUtils.isEmpty treats both null and "" as empty. Either one ends the call with only
        // dismissLoading, and no request or flag change.
        if (currentPage > sumPage || TextUtils.isEmpty(kw)) {
            //搜索关键词为空或者没有更多数据了
            getView().dismissLoading();
            return;
        }
        // The page fetched is currentPage, not page. The page argument is used only to reset the
        // counter and to decide on the dialog.
        requestDeliverySearch(page, kw, status, currentPage, 20);
    }

    //page 为 0 时显示加载提示
    private void requestDeliverySearch(final int page, String kw, String status, int pageNum, int pagesize) {
        subscriptions.add(
                repository.getDeliveryList(kw, status, pageNum, pagesize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                if (page == 0) {
                                    getView().showLoading();
                                }
                                // The loading flag is set true whenever a request starts, even
                                // when the dialog is skipped because page is not 0.
                                getView().setFlagLoadingData(true);
                            }
                        })
                        .doOnTerminate(new Action0() {
                            @Override
                            public void call() {
                                getView().dismissLoading();
                                // Both success and error end here, so the flag is always cleared
                                // after a request finishes.
                                getView().setFlagLoadingData(false);
                            }
                        })
                        .subscribe(new ResultSubscriber<ResultModel<DeliveryListItemModel>>() {
                            @Override
                            public void onSuccess(ResultModel<DeliveryListItemModel> resultModel) {
                                if (resultModel.isSuccess()) {
                                    // sumPage takes the server's count before the view callback.
                                    // Example: if it reports 2, the second success leaves
                                    // currentPage at 3, and the next search call returns early.
                                    sumPage = resultModel.getSumPage();
                                    getView().onDeliveryLists(resultModel.getData(), currentPage, sumPage);
                                    // The view receives the page number just loaded, and the
                                    // counter moves on only after that.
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
