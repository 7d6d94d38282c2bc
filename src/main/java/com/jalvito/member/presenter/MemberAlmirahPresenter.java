/*
 * Loads a member's almirah details one page of 20 at a time through an OrderApi that the
 * constructor builds from the Application. Paging state persists in page and totalPages across
 * calls. A pageIndex of 1 or less restarts, a success stores the server's page count and advances
 * page, and calls past the last page return with no request. Work runs on the io scheduler, with
 * results delivered on the main thread.
 */
package com.jalvito.member.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.model.member.AlmirahBean;
import com.jalvito.commondatalib.model.member.MemberAlmirahBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.contract.MemberAlmirahContract;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class MemberAlmirahPresenter extends RxMvpPresenter<MemberAlmirahContract.View<ResultModel>> {
    private int totalPages;
    /**
     * Next 1-based page to request. It stays put after a failed response, so the next call asks
     * for it again.
     */
    private int page;
    @Inject Application application;
    OrderApi almirahApi;
    @Inject
    public MemberAlmirahPresenter( Application application){
        this.almirahApi = new OrderApi(application);
    }

    public void loadAlmirahDetails(final int pageIndex,int memberId){
        if(pageIndex <=1){
            page=1;
            totalPages=100;
        }
        // Example: after a success reporting 2 pages, page is 3, so the next call stops here
        // without a request.
        if(page > totalPages) return;
        Observable<ResultModel2<AlmirahBean, MemberAlmirahBean>> observable = almirahApi.getAlmirahDetail(memberId, page, 20);
        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only pageIndex 0 shows the indicator, so pageIndex 1 restarts paging
                        // without showing it.
                        if(pageIndex==0) getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on every completion or error, including for pages that never showed
                        // the indicator.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel2>() {
                    @Override
                    public void onSuccess(ResultModel2 model) {
                        if(model.isSuccess()){
                            // totalPages is stored first, so the view receives this response's
                            // count. page advances only on success.
                            totalPages=model.getSumPage();
                            getView().onAlmirahDetailResult(model,page,totalPages);
                            page++;
                        }else{
                            getView().showError(new Throwable(""+model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        MemberAlmirahPresenter.this.getView().showError(e);
                    }
                })
        );
    }
}
