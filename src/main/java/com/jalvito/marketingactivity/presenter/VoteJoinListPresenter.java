/*
 * Pages through the voteJoinBean entries of one activity code, twenty per request, through
 * ActivityApi.getJoinAct. loadPage resets the paging state on a refresh or stops once the known
 * last page is passed. requestPage subscribes on an IO thread and delivers on the Android main
 * thread. currentPage and totalPage are shared between the two methods. A success records the
 * server's page total, gives the view the entries with the page just loaded, then advances
 * currentPage.
 */
package com.jalvito.marketingactivity.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.ActivityApi;
import com.jalvito.commondatalib.model.coupon.voteJoinBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.marketingactivity.contract.VoteJoinListContract;
import com.jalvito.mvp2.RxMvpPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class VoteJoinListPresenter extends RxMvpPresenter<VoteJoinListContract.View<ResultModel>> {

    ActivityApi repository;

    /**
     * Next page to request; it is set to 1 by a refresh and incremented only after a successful
     * response.
     */
    private int currentPage;
    /**
     * Page total from the last successful response; it is 100 right after a refresh so the first
     * request goes out.
     */
    private int totalPage;


    @Inject
    public VoteJoinListPresenter(ActivityApi activityService) {
        this.repository = activityService;
    }

    /**
     * Vote
     * 投票参与列表
     */

    public void loadPage(int loadType, String activityCode){
        //重新刷新
        if (loadType <= 1) {
            // loadType 0 or 1 restarts from page 1, while loadType 2 continues from wherever the
            // last success left currentPage.
            currentPage = 1;
            totalPage = 100;
        }
        // Example: the server reports 1 page, so the refresh loads page 1 and currentPage becomes
        // 2. Since 2 > 1, any load of type 2 only clears the indicator.
        if (currentPage > totalPage) {
            //底部加载完全
            getView().dismissLoading();
        } else {
            // The page number and fixed size of 20 are sent as strings along with the activity
            // code.
            requestPage(loadType,activityCode,currentPage + "", "20");
        }
    }
    /**
     * loadType:0主动刷新，1下拉刷新，2上拉加载
     */
    private void requestPage(final int loadType,String activityCode,String page,String pageSize) {
        subscriptions.add(repository.getJoinAct(activityCode, page ,pageSize)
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
                        // doOnTerminate clears the indicator on both completion and error.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<voteJoinBean>>() {
                    @Override
                    public void onSuccess(ResultModel<voteJoinBean> model) {
                        if (model.isSuccess()) {
                            totalPage = model.getSumPage() ;
                            getView().onActJoinData(model.getData(),currentPage,totalPage);
                            // currentPage advances only after delivery, so the view gets the
                            // number of the page it just received. A failure leaves it unchanged,
                            // and the next load asks for the same page again.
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
