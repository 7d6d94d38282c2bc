/*
 * Runs a bill search for a shop through AchievementApi and passes the matching individual records
 * to the view. The single method unpacks the BillSearchModel fields into the API call and shows
 * loading while the request runs on the io scheduler. Results are delivered on the main thread. A
 * response that is not successful triggers showEmpty and then showError with the server message.
 */
package com.jalvito.achievement.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.BillSearchContract;
import com.jalvito.achievement.data.model.BillDataIndividualModel;
import com.jalvito.achievement.data.model.BillSearchModel;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class BillSearchPresenter extends RxMvpPresenter<BillSearchContract.View<ResultModel>> {
    AchievementApi api;

    @Inject
    public BillSearchPresenter(AchievementApi api) {
        this.api = api;
    }

    public void searchBill(final String shopCode, BillSearchModel parmas) {

        // A null criteria object is replaced by a default BillSearchModel, so the request goes out
        // with that model's default field values instead of failing.
        if (parmas == null) {
            parmas = new BillSearchModel();
        }
        // The argument order must match getSearch's parameters: rlbNum, prodNum, begin, end,
        // tranBegin, tranEnd, qty.
        Subscription subscription = api.getSearch(shopCode, parmas.rlbNum, parmas.prodNum, parmas.begin, parmas.end, parmas.tranBegin, parmas.tranEnd, parmas.qty)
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
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<BillDataIndividualModel>>() {
                    @Override
                    public void onSuccess(ResultModel<BillDataIndividualModel> model) {
                        if (model.isSuccess()) {
                            getView().onData(model.getData());
                        } else {
                            // Here showEmpty runs before showError, the reverse of the order in
                            // the bill detail and list presenters.
                            getView().showEmpty();
                            getView().showError(new Throwable("" + model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        // Every search adds a new subscription; earlier searches are not cancelled and may still
        // report.
        subscriptions.add(subscription);
    }

}
