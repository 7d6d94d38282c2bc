/*
 * Pages through the vote items of one activity code, twenty per request, through
 * ActivityApi.getVoteAct. loadPage resets the paging state for a refresh or stops when the known
 * last page is passed. requestPage subscribes on an IO thread and delivers on the Android main
 * thread. currentPage and totalPage are shared between the two methods. A success records the
 * server's page total, gives the view the items with the page number just loaded, then advances
 * currentPage.
 */
package com.jalvito.marketingactivity.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.ActivityApi;
import com.jalvito.commondatalib.model.huodong.voteItemBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.marketingactivity.contract.VoteDetailListContract;
import com.jalvito.mvp2.RxMvpPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class VoteDetailListPresenter extends RxMvpPresenter<VoteDetailListContract.View<ResultModel>> {

    ActivityApi repository;

    /**
     * Next page to request; it is reset to 1 by a refresh and advanced only by a successful
     * response.
     */
    private int currentPage;
    /**
     * Page total from the last successful response; a refresh sets it to 100 so the first request
     * is never skipped.
     */
    private int totalPage;



    @Inject
    public VoteDetailListPresenter(ActivityApi activityService) {
        this.repository = activityService;
    }

    /**
     * Vote
     * 投票选项列表
     */

    public void loadPage(int loadType, String activityCode){
        //重新刷新
        if (loadType <= 1) {
            // loadType 0 or 1 restarts from page 1. The placeholder total of 100 stands until the
            // first response replaces it.
            currentPage = 1;
            totalPage = 100;
        }
        // Example: if the server reports 2 pages, the first two loads succeed and leave
        // currentPage at 3. Since 3 > 2, the next load of type 2 only clears the indicator and
        // sends no request.
        if (currentPage > totalPage) {
            //底部加载完全
            getView().dismissLoading();
        } else {
            // The activity code goes with every page request, so every page of one sequence must
            // use the same code.
            requestPage(loadType,activityCode,currentPage + "", "20");
        }
    }
    /**
     * loadType:0主动刷新，1下拉刷新，2上拉加载
     */
    private void requestPage(final int loadType,String activityCode,String page,String pageSize) {
        subscriptions.add(repository.getVoteAct(activityCode,page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only an explicit refresh (loadType 0) shows the loading indicator.
                        if (loadType==0){
                            getView().showLoading();
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate clears the indicator after either completion or error.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<voteItemBean>>() {
                    @Override
                    public void onSuccess(ResultModel<voteItemBean> model) {
                        if (model.isSuccess()) {
                            totalPage = model.getSumPage() ;
                            getView().onActVoteData(model.getData(),currentPage,totalPage);
                            // currentPage advances only after the view has received the page. A
                            // failed or unsuccessful response leaves it unchanged, so the next
                            // load repeats the same page.
                            currentPage ++;
                        } else {
                            // The empty-string concatenation turns a null message into the text
                            // "null".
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
