/*
 * Gathers two pieces of the today view: a message total from a message service and member
 * statistics for a shop. The constructor builds its own MemberApi from the Application instead of
 * receiving an api. loadMessageCount posts its work to the main looper and reports the count only
 * if a service interface is found. loadMemberStatistics uses the usual chain: request on the io
 * scheduler, result on the main thread, and a loading indicator around it.
 */
package com.jalvito.achievement.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.TodayOfficeContract;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.MStatisticsDataModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class TodayOfficePresenter extends RxMvpPresenter<TodayOfficeContract.View<ResultModel>> {
    /**
     * Created once in the constructor and never replaced, so every statistics request goes through
     * the same MemberApi.
     */
    private MemberApi statisticsService;

    @Inject
    public TodayOfficePresenter(Application application) {
        statisticsService = new MemberApi(application);
    }

    public void loadMessageCount() {
        // Posting to the main looper makes the count be read and reported on the main thread,
        // after the currently running message finishes, even when this is called from the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // A new MessageModule is made on each call. When its service interface is
                    // null, the view gets no callback at all.
                    IMessageService serviceInterface = new MessageModule().getServiceInterface();
                    if (serviceInterface != null) {
                        int messagSum = serviceInterface.getMessageSum();
                        getView().onMessageSumResult(messagSum);
                    }
                } catch (Exception e) {
                    // message count is optional; failures are ignored
                }
            }
        });
    }



    public void loadMemberStatistics(final String shopcuscode,final String times){
        Subscription subscription = statisticsService
                .getRealMemberStatistics(shopcuscode,times)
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
                .subscribe(new ResultSubscriber<ResultModel<MStatisticsDataModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MStatisticsDataModel> model) {
                            // There is no isSuccess check, so obj is handed to onRealMemberResult
                            // whatever the response's success flag.
                            getView().onRealMemberResult(model.getObj());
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

}
