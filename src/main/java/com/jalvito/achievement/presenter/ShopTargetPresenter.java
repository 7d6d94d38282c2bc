/*
 * Reads and writes a shop's sales target through AchievementApi. Both methods use the same chain:
 * request on the io scheduler, results on the main thread, loading shown on subscribe and
 * dismissed on termination. Each Subscription is kept in the inherited collection. setShopTarget
 * forwards the raw ResultModel to the view whatever its success flag. loadShopTarget unwraps obj
 * on success and turns a failed response into showError.
 */
package com.jalvito.achievement.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.AchiveSpitContract;
import com.jalvito.achievement.data.model.ShopTargetModel;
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

public class ShopTargetPresenter extends RxMvpPresenter<AchiveSpitContract.View<ResultModel>> {
    AchievementApi api;
    @Inject
    public ShopTargetPresenter(AchievementApi api){
        this.api = api;
    }

    /**
     * All five strings go to the API unchanged and in this order, including both date and
     * replaceDate.
     */
    public void setShopTarget(String shopCode, String parkID, String target, String date , String replaceDate){
        Subscription subscription = api.setShopTarget(shopCode,parkID,target,date,replaceDate)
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
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel model) {
                        // There is no isSuccess check here, so the view receives failed responses
                        // too and must inspect the model itself.
                        getView().onSetShopTargetResult(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Unlike setShopTarget, a response with isSuccess() false never reaches onGetShopTargetResult;
     * only its message is shown through showError.
     */
    public void loadShopTarget(String shopCode,String parkId,final String date, final String replaceDate){
        Subscription subscription = api.getShopTarget(shopCode, parkId,date,replaceDate)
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
                .subscribe(new ResultSubscriber<ResultModel<ShopTargetModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ShopTargetModel> model) {
                        if (model.isSuccess()) {
                            getView().onGetShopTargetResult(model.getObj());
                        } else {
                            // Concatenation turns a null server message into the text "null"
                            // rather than a null Throwable message.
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
        // Loads and saves each add their own subscription, and none cancels another, so
        // overlapping calls each report to the view.
        subscriptions.add(subscription);
    }

}
