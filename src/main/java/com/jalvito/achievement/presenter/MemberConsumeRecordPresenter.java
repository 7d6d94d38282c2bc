/*
 * Loads a member's consumption records for a vip code and date range and gives them to the view.
 * The request runs on the IO scheduler and reports on the main thread, showing the indicator when
 * subscribed and dismissing it when the stream completes or fails. On success, onMemberSaleResult
 * receives getObj() first and getData() second, the reverse of the order onSalesData gets in the
 * sales presenters. An unsuccessful response first switches the view to its empty state, then
 * reports the server message.
 */
package com.jalvito.achievement.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.MemberConsumeRecordContract;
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

public class MemberConsumeRecordPresenter extends RxMvpPresenter<MemberConsumeRecordContract.View<ResultModel>> {

    AchievementApi repository;

    @Inject
    public MemberConsumeRecordPresenter(AchievementApi repository){
        this.repository=repository;
    }

    /**
     * All three strings are passed to getMemberSaleData as given, with no check on their format or
     * order.
     */
    public void  loadConsumeRecords(String vipCode, final String startDate, final String endDate)
    {
        Subscription subscription =repository.getMemberSaleData(vipCode, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Not run if the subscription is unsubscribed before terminating, which
                        // leaves the indicator showing.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel2<BillDataModel, BillDataIndividualModel>>() {
                    @Override
                    public void onSuccess(ResultModel2<BillDataModel, BillDataIndividualModel> model) {
                        if(model.isSuccess()) {
                            getView().onMemberSaleResult(model.getObj(), model.getData());
                        }else{
                            // showEmpty comes before showError only for server-side failures; a
                            // thrown error in onError calls showError alone and leaves earlier
                            // content in place.
                            getView().showEmpty();
                            getView().showError(new Throwable(model.getMsg()+""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged through LogUtils and its stack trace printed before
                        // it is forwarded unchanged.
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        MemberConsumeRecordPresenter.this.getView().showError(e);
                    }
                });

        subscriptions.add(subscription);
    }
}
