/*
 * Reads and saves a shop's sales target through AchievementApi. loadShopTarget passes the fetched
 * target model to the view's getShopTarget. saveShopTarget sends the target date, shop id and
 * basicTarget string, and on success reports the caller's targetValue and shopId back through
 * setShopTarget. Both methods run on the IO scheduler, deliver on the main thread, and route
 * failure flags and thrown errors to showError. Loading calls showLoading() only when loadingFlag
 * is 0; saving always calls showLoading(null).
 */
package com.jalvito.achievement.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.ManagerTargetContract;
import com.jalvito.achievement.data.model.ManagerShopTargetModel;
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

public class ManagerTargetPresenter  extends RxMvpPresenter<ManagerTargetContract.View<ResultModel>> {

    /**
     * Injected once and used for both the read and the write request.
     */
    AchievementApi repository;

    @Inject
    public ManagerTargetPresenter(AchievementApi repository){
             this.repository=repository;
    }

    /**
     * loadingFlag 0 shows the indicator, and any other value skips it; dismissLoading still runs
     * when the request ends, whatever the flag.
     */
    public void loadShopTarget(final int loadingFlag,String shopId) {

            Subscription subscription = repository.getShopTarget(shopId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            if(loadingFlag==0)
                            getView().showLoading();
                        }
                    })
                    .doOnTerminate(new Action0() {
                        @Override
                        public void call() {
                            getView().dismissLoading();
                        }
                    })
                    .subscribe(new ResultSubscriber<ResultModel<ManagerShopTargetModel>>() {
                        @Override
                        public void onSuccess(ResultModel<ManagerShopTargetModel> model) {

                            if(model.isSuccess()){
                                getView().getShopTarget(model.getData());
                            }else{
                                // Concatenating "" turns a null message into "null".
                                getView().showError(new Throwable(model.getMsg()+""));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.i("","---------------->onError e="+e);
                            ThrowableExtension.printStackTrace(e);
                            ManagerTargetPresenter.this.getView().showError(e);
                        }


                    });

            subscriptions.add(subscription);

    }


    /**
     * The server receives basicTarget while the view receives targetValue, and the two are never
     * compared, so callers keep them in step. For example, with basicTarget "500" and targetValue
     * 500, the view gets 500 only after the server accepts "500".
     */
    public void saveShopTarget(String targetDate,final String shopId,String basicTarget,final int targetValue){
        Subscription subscription=repository.setShopTarget(targetDate,shopId,basicTarget)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Shown on every save, with no flag to suppress it.
                        getView().showLoading(null);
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
                         if(model.isSuccess())
                         {
                             // Both values are the method arguments captured as finals, not
                             // anything read from the response.
                             getView().setShopTarget(targetValue,shopId);
                         }else{
                             getView().showError(new Throwable(model.getMsg()+""));
                         }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the error through LogUtils, prints its stack trace, then passes it
                        // to the view.
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        ManagerTargetPresenter.this.getView().showError(e);
                    }
                });
        subscriptions.add(subscription);
    }

}
