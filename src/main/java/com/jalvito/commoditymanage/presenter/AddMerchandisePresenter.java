/*
 * Pages through products from searchYunCangProducts matching a key, 20 per request, with a single
 * cursor. A call with page 1 or less resets the cursor to 1 and sets a provisional ceiling of 100
 * pages. Later calls fetch the cursor's page until it passes the page count from the last
 * successful reply.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.contract.AddMerchandiseContract;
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

public class AddMerchandisePresenter extends RxMvpPresenter<AddMerchandiseContract.View<ResultModel>> {
    WareHouseDataSource repository;
    private int currentPage;
    private int totalPages;

    @Inject
    public AddMerchandisePresenter(WareHouseDataSource repository) {
        this.repository = repository;
    }

    /**
     * page only triggers a reset when 1 or less and the spinner when 0; any other value continues
     * from the stored cursor.
     */
    public void loadMerchandise(final int page, String key) {
        if (page <= 1) {
            currentPage = 1;
            totalPages = 100;
        }

        // Once the cursor passes the page count, the call only dismisses loading and sends no
        // request.
        if (currentPage > totalPages) {
            getMvpView().dismissLoading();
            return;
        }
        // "list4store" is passed as the listing mode, and the page size is 20.
        Subscription loadProductsSubcription = repository.searchYunCangProducts(key, "list4store", currentPage, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The spinner is shown only for page 0.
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
                        // A reply that is not a success leaves the cursor where it was, so the
                        // same page is requested again next time.
                        if (resultModel.isSuccess()) {
                            //加载完才+1
                            totalPages = resultModel.getSumPage();
                            // The view receives the page just fetched before the cursor moves. For
                            // example, page 1 is reported as 1, and the cursor becomes 2.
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
        // Stored with the presenter's other subscriptions.
        subscriptions.add(loadProductsSubcription);
    }
}
