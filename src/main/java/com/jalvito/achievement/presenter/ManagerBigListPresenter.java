/*
 * Loads the list data for a given month through AchievementApi and hands it to the view. The
 * request runs on an IO thread, while results, errors and the dismissing of the loading indicator
 * reach the view on the main thread. The subscription is added to the presenter's subscriptions
 * alongside its others. An unsuccessful result and a thrown failure both end in the view's
 * showError.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.contract.ManagerBigListContract;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.model.ManagerBigListModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class ManagerBigListPresenter extends RxMvpPresenter<ManagerBigListContract.View<ResultModel>> {

    AchievementApi repository;

    @Inject
    public ManagerBigListPresenter(AchievementApi repository) {
        this.repository = repository;
    }

    /**
     * page is not sent to the repository; it only decides whether showLoading runs. dismissLoading
     * still runs on termination for every page, so for example with page 2 no indicator is shown
     * but dismissLoading is still called.
     */
    public void loadBigList(final int page,String month) {
        subscriptions.add(repository.getBigListData(month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // only the first load shows the loading indicator
                        if (page == 0) {
                            ManagerBigListPresenter.this.getMvpView().showLoading();
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    // doOnTerminate fires on both completion and error, so the indicator is
                    // cleared either way; because it sits after observeOn, it runs on the main
                    // thread.
                    @Override
                    public void call() {
                        ManagerBigListPresenter.this.getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<ManagerBigListModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ManagerBigListModel> model) {
                        if (model.isSuccess()) {
                            ManagerBigListPresenter.this.getMvpView().onShopData(model.getData());
                        } else {
                            // A result whose isSuccess() is false becomes an error for the view;
                            // appending "" turns a null message into the text "null".
                            ManagerBigListPresenter.this.getMvpView().showError(new Throwable(model.getMsg()+""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        ManagerBigListPresenter.this.getMvpView().showError(e);
                    }
                }));
    }
}
