/*
 * Loads a paged bill list for a shop and date, 20 rows per request, and reports each page to the
 * view. loadBillData owns the paging state. A page of 1 or less cancels the last page request and
 * restarts counting, and once currentPage passes totalPages it only dismisses loading.
 * loadBillDataPage sends the request. On success it replaces totalPages with the server's sum-page
 * value, reports the page, then advances currentPage.
 */
package com.jalvito.achievement.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.BillDataFragmentContract;
import com.jalvito.achievement.data.model.BillDataIndividualModel;
import com.jalvito.achievement.data.model.BillDataModel;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class BillDataFragmentPresenter extends RxMvpPresenter<BillDataFragmentContract.View<ResultModel>> {
    AchievementApi api;
    /**
     * Next page number to request, counting from 1; it only advances after a successful response.
     */
    private int currentPage;
    /**
     * Reset to 100 so the first request is never blocked, then holds the server's getSumPage()
     * after each success.
     */
    private int totalPages;
    /**
     * The most recent page request, unsubscribed on restart so a page from the old list cannot
     * arrive after a reset.
     */
    private Subscription pageSubscription;
    @Inject
    public BillDataFragmentPresenter(AchievementApi api) {
        this.api = api;

    }

    public void loadBillData(final int page, String shopcuscode, String date) {
        if(page<=1){
            if(pageSubscription!=null){
                pageSubscription.unsubscribe();
            }
            currentPage=1;
            totalPages=100;
        }
        // Example: after a reply with sumPage 3, pages 1, 2 and 3 succeed and currentPage becomes
        // 4, so the next call stops here.
        if(currentPage>totalPages){
            getView().dismissLoading();
            return;
        }
        // The page sent to the server is currentPage, not page; page only drives the loading
        // indicator inside loadBillDataPage.
        loadBillDataPage(page,shopcuscode,date,currentPage,20);
    }

    /**
     * Can also be called directly with any currentPage and pageSize. Its success path still
     * overwrites totalPages and advances the field currentPage, not the argument.
     */
    public void loadBillDataPage(final int page, String shopcuscode, String date,int currentPage,int pageSize) {
        Subscription subscription =
                api.getBillData(shopcuscode, date,currentPage,pageSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                // Only page 0 shows the indicator, while dismissLoading below runs
                                // for every request.
                                if(page==0){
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
                        .subscribe(new ResultSubscriber<ResultModel2<BillDataModel,BillDataIndividualModel>>() {
                            @Override
                            public void onSuccess(ResultModel2<BillDataModel,BillDataIndividualModel> model) {
                                if (model.isSuccess()) {
                                    BillDataFragmentPresenter.this.totalPages = model.getSumPage();
                                    getView().onData(model.getObj(),model.getData(), BillDataFragmentPresenter.this.currentPage, BillDataFragmentPresenter.this.totalPages);
                                    // Incremented after onData, so the view receives the number of
                                    // the page just loaded, not the next one.
                                    BillDataFragmentPresenter.this.currentPage+=1;
                                } else {
                                    getView().showError(new Throwable("" + model.getMsg()));
                                    getView().showEmpty();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.i("", "---------------->onError e=" + e);
                                ThrowableExtension.printStackTrace(e);
                                getView().showError(e);
                            }
                        });

        // Overwrites the previous reference, so a later reset cancels only this latest request.
        pageSubscription = subscription;
        subscriptions.add(subscription);
    }
}
