/*
 * Loads a page of statistics for a shop through ReplenishApi and reports progress, results and
 * errors to the bound view. The repository arrives through the constructor and application through
 * field injection. A complete instance therefore needs construction followed by the members
 * injector, which is what StatisPresenterFactory does. Each load is added to the inherited
 * subscriptions collection.
 */
package com.jalvito.replenish.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.ReplenishApi;
import com.jalvito.commondatalib.model.replenish.StatisModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.replenish.contract.StatisContract;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class StatisPresenter extends RxMvpPresenter<StatisContract.View<ResultModel>> {

    ReplenishApi repository;

    @Inject
    Application application;

    @Inject
    public StatisPresenter(ReplenishApi repository) {
        this.repository = repository;
    }

    /**
     * position is not sent with the request; it is only passed back to the view's loadRefresh.
     * shopId, type, pageNo and pageSize go to getStatisList unchanged.
     */
    public void loadStatisList(final int position, String shopId, int type, int pageNo, int pageSize) {
        // The request is subscribed on the io scheduler, and results come back on the Android main
        // thread. doOnSubscribe sits below subscribeOn, so loadRefresh runs on the caller's thread
        // at subscribe time, before the request starts.
        subscriptions.add(repository.getStatisList(shopId, type, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().loadRefresh(position);
                    }
                })
                .doOnTerminate(new Action0() {
                    // Placed after observeOn, so it runs on the main thread for both completion
                    // and error, ahead of the subscriber's terminal callback.
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<StatisModel>>() {
                    @Override
                    public void onSuccess(ResultModel<StatisModel> model) {
                        // The view receives every result, failed or not. A failed one also
                        // triggers showError with the model's msg, and concatenating with "" turns
                        // a null msg into the text null.
                        getView().getStatisListResult(model);
                        if (!model.isSuccess()) {
                            getView().showError(new Throwable(model.getMsg() + ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For stream errors the error is logged, its stack trace is printed and it
                        // is shown. getStatisListResult is not called on this path.
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                })
        );
    }


}
