/*
 * Loads pages of mall products with two separate page cursors: one for plain browsing, when the
 * key is empty, and one for keyword search. loadProducts resets the chosen cursor when page is 1
 * or less, stops once the cursor passes the last known page count, and otherwise hands the
 * cursor's page to requestProducts. requestProducts fetches 20 items; on success it advances the
 * cursor, replaces the page count with the server's and passes the data to the view.
 */
package com.jalvito.commoditymanage.presenter;

import android.text.TextUtils;

import com.jalvito.commoditymanage.contract.AddMallContract;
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

public class AddMallPresenter extends RxMvpPresenter<AddMallContract.View<ResultModel>> {
    WareHouseDataSource repository;
    /**
     * Cursor for browsing: the next page to request. totalPages starts at 100 as a ceiling until
     * the first reply replaces it.
     */
    private int currentPage;
    private int totalPages;
    /**
     * Search counterparts of the browsing cursor, kept apart so a search does not move the
     * browsing position.
     */
    private int searchPage;
    private int searchTotalPages;

    @Inject
    public AddMallPresenter(WareHouseDataSource repository) {
        this.repository = repository;
    }


    public void loadProducts(final int page, final boolean isPoint, final String key) //用key区分搜索和加载
    {
        //不是search，就是加载
        int myPage=0;
        if(TextUtils.isEmpty(key)){
            // A page of 0 or 1 starts over. Larger values continue from the stored cursor, and the
            // number itself is not used as the page.
            if (page <= 1) {
                currentPage=1;
                totalPages=100;
            }

            // Example: once a reply gives a page count of 3, the cursor reaches 4 after page 3 is
            // loaded, and later calls only dismiss loading.
            if (currentPage > totalPages) {
                getMvpView().dismissLoading();
                return;
            }
            myPage=currentPage;
        }else {
            //是search
            if (page <= 1) {
                searchPage=1;
                searchTotalPages=100;
            }
            if (searchPage > searchTotalPages) {
                getMvpView().dismissLoading();
                return;
            }
            myPage=searchPage;
        }
        // page only decides whether the spinner shows; myPage is the page actually requested.
        requestProducts(page,isPoint,key,myPage);
    }

    private void requestProducts(final int page, boolean isPoint, final String key, final int myPage) {
        // isPoint picks "pass4Point" over "pass4Mart" as the second filter argument.
        String pass="";
        if(isPoint){
            pass="pass4Point";
        }else pass="pass4Mart";

        // Requests 20 items per page with "n" as the first filter argument; key may be empty when
        // browsing.
        Subscription loadProductsSubcription = repository.searchProductsByFilter("n",pass,key,myPage,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only page 0 shows the spinner, so a reset with page 1 loads without it.
                        if (page == 0) {
                            getMvpView().showLoading();
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate runs on both completion and error, so the spinner is
                        // dismissed either way.
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<WareHouseModel>>() {
                    @Override
                    public void onSuccess(ResultModel<WareHouseModel> resultModel) {
                        // A reply that is not a success leaves both cursors unchanged and tells
                        // the view nothing.
                        if (resultModel.isSuccess()) {
                            //加载+1，查询+1
                            int pageForData=0;
                            if(TextUtils.isEmpty(key)){
                                currentPage++;
                                totalPages= resultModel.getSumPage();
                                // Reports the page just loaded. For example, a cursor at 2 becomes
                                // 3, and 2 goes to the view.
                                pageForData=currentPage-1;
                            }else {
                                searchPage++;
                                searchTotalPages= resultModel.getSumPage();
                                pageForData=searchPage-1;
                            }
                            getMvpView().onProducts(resultModel.getData(), pageForData, resultModel.getSumPage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getMvpView().showError(simplifyError(e));
                    }
                });

        // Kept in the inherited subscriptions collection alongside the presenter's other requests.
        subscriptions.add(loadProductsSubcription);
    }
}
