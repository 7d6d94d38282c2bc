/*
 * Loads the marketing data for one publicity message and hands it to the view. The request runs on
 * the IO scheduler and its results arrive on the main thread. The view shows a loading state from
 * subscription until termination. The subscription is added to the subscriptions held by the base
 * presenter.
 */
package com.jalvito.publicity.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.PublicityApi;
import com.jalvito.commondatalib.model.publicity.PublicityDataModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.publicity.contract.PublicityAnalyzeContract;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

/**
 * Describe:系统广播营销数据
 */
public class PublicityAnalyzePresenter extends RxMvpPresenter<PublicityAnalyzeContract.View<ResultModel>>{
  /**
   * The members injector fills this field after the constructor returns, so it is null during
   * construction.
   */
  @Inject Application application;

  PublicityApi apiService;

  @Inject
  public PublicityAnalyzePresenter(PublicityApi apiService) {
    this.apiService = apiService;
  }

  public void loadPublicityData(int msgId){
    subscriptions.add(apiService.getPublicityData(msgId)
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
        .subscribe(new ResultSubscriber<ResultModel<PublicityDataModel>>() {
          @Override
          public void onSuccess(ResultModel<PublicityDataModel> result) {
            // A result that is not successful becomes a Throwable whose message is the result
            // text. Prefixing an empty string turns a null message into the text "null" instead of
            // a null message.
            if (result.isSuccess()) {
              getView().onPublicityDataResult(result.getObj());
            } else {
              getView().showError(new Throwable("" + result.getMsg()));
            }
          }

          @Override
          public void onError(Throwable e) {
            // Errors from the request are logged and their stack trace printed, then passed to the
            // view unchanged.
            LogUtils.i("","---------------->onError e=" + e);
            ThrowableExtension.printStackTrace(e);
            getView().showError(e);
          }
        }));
  }
}
