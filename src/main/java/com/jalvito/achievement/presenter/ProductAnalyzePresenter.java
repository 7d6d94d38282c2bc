/*
 * Loads product analysis data for the view. loadProductAnalyze fetches the top-level figures for a
 * start and end string, and loadProductAnalyzeChild fetches the sub-level for one product within a
 * shop and group. Each request runs on the io scheduler, is observed on the Android main thread,
 * shows loading on subscribe and hides it on termination. Each is also added to the inherited
 * subscriptions container. Responses with isSuccess false and stream errors both end in the view's
 * showError.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.contract.ProductAnalyzeContract;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.commondatalib.model.achievement.ProductAnalyzeModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class ProductAnalyzePresenter extends RxMvpPresenter<ProductAnalyzeContract.View<ResultModel>> {

    /**
     * Package-private; in this class it is set only by the injected constructor.
     */
    AchievementApi repository;

    @Inject
    public ProductAnalyzePresenter(AchievementApi repository) {
        this.repository = repository;
    }

    /**
     * 请求商品分析
     */
    public void loadProductAnalyze(String st, String et) {

        Subscription subscribe = repository.getProductAnalyzeData(st, et)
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
                .subscribe(new ResultSubscriber<ResultModel<ProductAnalyzeModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ProductAnalyzeModel> result) {
                        if (result.isSuccess()) {
                            // The top-level response carries its payload in getObj, while the
                            // child call below reads getData.
                            getView().getProductAnalyzeResult(result.getObj());
                        } else {
                            // Concatenating an empty string turns a null msg into the text "null",
                            // so the Throwable always has a message.
                            getView().showError(new Throwable(result.getMsg() + ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        subscriptions.add(subscribe);
    }

    /**
     * 加载子级商品分析
     */
    public void loadProductAnalyzeChild(String st, String et, final String productCode, String shopCode, String groupCode, final int position) {

        // productCode and position are final so the subscriber can pass them back to the view
        // unchanged; st, et, shopCode and groupCode go to the repository as given.
        Subscription subscribe = repository.getProductAnalyzeChildData(st, et, productCode, shopCode, groupCode)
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
                .subscribe(new ResultSubscriber<ResultModel<ProductAnalyzeModel.ItemBean>>() {
                    @Override
                    public void onSuccess(ResultModel<ProductAnalyzeModel.ItemBean> result) {
                        if (result.isSuccess()) {
                            // The view gets the data together with the productCode and position
                            // captured when this request was made, so each response can be matched
                            // to its caller even with several child requests outstanding.
                            getView().getProductAnalyzeChildResult(result.getData(), productCode, position);
                        } else {
                            getView().showError(new Throwable(result.getMsg() + ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });

        // Held in the subscriptions container inherited from RxMvpPresenter, like every request in
        // this class.
        subscriptions.add(subscribe);
    }

}
