/*
 * Loads activity images from ActivityApi.getActImage twenty at a time and hands each page to the
 * view. loadPage uses loadType to decide whether to restart at page 1 and whether the known last
 * page has been passed; requestPage then subscribes on an IO thread and delivers on the Android
 * main thread. The two methods share currentPage and totalPage. A success stores the server's page
 * total, passes the data with the page just loaded, then advances currentPage.
 */
package com.jalvito.marketingactivity.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.ActivityApi;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.marketingactivity.contract.ChangeHuoDongPicContract;
import com.jalvito.mvp2.RxMvpPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ChangeHuoDongPicPresenter extends RxMvpPresenter<ChangeHuoDongPicContract.View<ResultModel>> {

    ActivityApi repository;

    /**
     * Next page to request; it is 1 after a refresh and is advanced only by a successful response.
     */
    private int currentPage;
    /**
     * Page total from the last successful response; a refresh sets it to 100 so the first request
     * is not skipped.
     */
    private int totalPage;


    @Inject
    public ChangeHuoDongPicPresenter(ActivityApi activityService) {
        this.repository = activityService;
    }

    /**
     * 分页加载活动图片
     */

    public void loadPage(int loadType){
        //重新刷新
        if (loadType <= 1) {
            // A refresh (loadType 0 or 1) restarts at page 1, and the placeholder total lets that
            // request through until the server reports the real count.
            currentPage = 1;
            totalPage = 100;
        }
        // Example: after a refresh the server reports 3 pages, so loads of type 2 fetch pages 2
        // and 3. currentPage then reaches 4, which is greater than 3, so the next call only clears
        // the indicator and sends no request.
        if (currentPage > totalPage) {
            //底部加载完全
            getView().dismissLoading();
        } else {
            // The page number and the fixed page size of 20 go to the API as strings.
            requestPage(loadType,currentPage + "", "20");
        }
    }
    /**
     * loadType:0主动刷新，1下拉刷新，2上拉加载
     */
    private void requestPage(final int loadType,String page,String pageSize) {
        subscriptions.add(repository.getActImage(page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only loadType 0 shows the loading indicator.
                        if (loadType==0){
                            getView().showLoading();
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate runs on both completion and error, so the indicator is
                        // cleared whatever the outcome.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<String>>() {
                    @Override
                    public void onSuccess(ResultModel<String> model) {
                        if (model.isSuccess()) {
                            totalPage = model.getSumPage() ;
                            getView().onActImg(model.getData(),currentPage,totalPage);
                            // currentPage advances only after the view has the data, so the view
                            // sees the number of the page it received. A failed or unsuccessful
                            // response leaves currentPage unchanged, so the next load asks for the
                            // same page again.
                            currentPage ++;
                        } else {
                            // Concatenating with an empty string turns a null message into the
                            // text "null".
                            getView().showError(new Throwable("" + model.getMsg()));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }



}
