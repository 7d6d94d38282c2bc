/*
 * Loads the apply info for one publicity message and passes its data to the view. The call runs on
 * the IO scheduler and delivers results on the main thread. The view's loading state lasts from
 * subscription to termination, and the subscription is stored in the base presenter's
 * subscriptions.
 */
package com.jalvito.publicity.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.PublicityApi;
import com.jalvito.commondatalib.model.publicity.ApplyInfoModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.publicity.contract.PublicityApplyContract;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

/**
 * Describe:系统广播营销数据>>申请营销数据
 */
public class PublicityApplyPresenter extends RxMvpPresenter<PublicityApplyContract.View<ResultModel>> {
  /**
   * The members injector sets this field after the constructor returns, so it cannot be used
   * during construction.
   */
  @Inject Application application;

  PublicityApi apiService;

  @Inject
  public PublicityApplyPresenter(PublicityApi apiService) {
    this.apiService = apiService;
  }

  public void loadApplyData(int msgId){
    subscriptions.add(apiService.getApplyData(msgId)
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
        .subscribe(new ResultSubscriber<ResultModel<ApplyInfoModel>>() {
          @Override
          public void onSuccess(ResultModel<ApplyInfoModel> result) {
            if (result.isSuccess()) {
              getView().onApplyDataResult(result.getData());
            } else {
              // A rejected result becomes a Throwable that carries the result message. The
              // empty-string prefix makes a null message read "null".
              getView().showError(new Throwable("" + result.getMsg()));
            }
          }

          @Override
          public void onError(Throwable e) {
            // Transport and parse errors are logged and their stack trace printed, then passed to
            // the view unchanged.
            LogUtils.i("","---------------->onError e=" + e);
            ThrowableExtension.printStackTrace(e);
            getView().showError(e);
          }
        }));
  }
}
