/*
 * Fetches the vote statistics for one activity code through ActivityApi.getSelectVoteAct and hands
 * the single result bean to the view. The request runs on an IO thread and its results arrive on
 * the Android main thread. The loading indicator is shown on subscribe and cleared on termination.
 * The presenter keeps no paging state.
 */
package com.jalvito.marketingactivity.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.ActivityApi;
import com.jalvito.commondatalib.model.coupon.VTdataProfilingBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.marketingactivity.contract.VoteDataDetailContract;
import com.jalvito.mvp2.RxMvpPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class VoteDataDetailPresenter extends RxMvpPresenter<VoteDataDetailContract.View<ResultModel>> {

    ActivityApi repository;

    @Inject
    public VoteDataDetailPresenter(ActivityApi activityService) {
        this.repository = activityService;
    }


    /**
     * Vote
     * 投票活动的统计信息详情结果
     */

    public void loadVoteData(String activityCode){
        // The subscription goes into the inherited subscriptions collection. Each call starts a
        // new request, so repeated calls can have several requests in flight at once.
        subscriptions.add(repository.getSelectVoteAct(activityCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Unlike the paged presenters, this one shows the indicator on every load.
                        getView().showLoading();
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
                .subscribe(new ResultSubscriber<ResultModel<VTdataProfilingBean>>() {
                    @Override
                    public void onSuccess(ResultModel<VTdataProfilingBean> model) {
                        if (model.isSuccess()) {
                            // A single object comes from getObj, not a list from getData.
                            getView().onActData(model.getObj());
                        } else {
                            // A response that arrives but is not successful is reported as an
                            // error; a null message becomes the text "null".
                            getView().showError(new Throwable("" + model.getMsg()));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed before the view shows the error.
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }

}
