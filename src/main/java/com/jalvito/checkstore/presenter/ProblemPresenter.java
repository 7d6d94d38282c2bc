/*
 * Loads problem data for a problem screen through ShopApi: the list of problem-type tabs, and one
 * problem sheet header by id. Both methods run the request on the io scheduler and deliver the
 * result on the main thread. They show and dismiss a loading indicator around the request and pass
 * either the payload or an error to the view. The ShopApi instance is built in the constructor
 * from the injected Application.
 */
package com.jalvito.checkstore.presenter;

import android.app.Application;

import com.jalvito.checkstore.contract.ProblemContract;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.checkstore.ProblemSingleModel;
import com.jalvito.commondatalib.model.message.GensmsGropBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ProblemPresenter extends RxMvpPresenter<ProblemContract.View<ResultModel>> {

    Application application;
    ShopApi problemRepository;

    @Inject
    public ProblemPresenter(Application application){
        this.application = application;
        // Only the Application is injected; the API object is built here once and kept for the
        // presenter's lifetime.
        problemRepository = new ShopApi(application);
    }
    /**
     * 获取问题类型列表
     */
    public void loadProblemTabs() {
        // Subscribing starts the request, and the subscription is kept in the inherited
        // subscriptions collection.
        subscriptions.add(problemRepository.getProblemTabs()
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
                        .subscribe(new ResultSubscriber<ResultModel<GensmsGropBean>>() {
                            @Override
                            public void onSuccess(ResultModel<GensmsGropBean> resultModel) {
                                // A failed result becomes an error whose text is the server
                                // message. The "" + prefix turns a null message into the text
                                // "null".
                                if (resultModel.isSuccess()) {
                                    getView().onProblemTabsResult(resultModel.getData());
                                } else {
                                    getView().showError(new Throwable("" + resultModel.getMsg()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors are logged with an empty tag, printed to the stack trace,
                                // then shown on the view.
                                LogUtils.i("", "---------------->onError e=" + e);
                                e.printStackTrace();
                                getView().showError(e);
                            }
                        })
        );
    }

    /**
     * 读取问题单头
     */
    public void loadProblemSingle(String id) {
        // The id is passed to getProblemSingletab unchanged. The handling matches loadProblemTabs,
        // except that success goes to onProblemSingletabResult.
        subscriptions.add(problemRepository.getProblemSingletab(id)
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
                        .subscribe(new ResultSubscriber<ResultModel<ProblemSingleModel>>() {
                            @Override
                            public void onSuccess(ResultModel<ProblemSingleModel> resultModel) {
                                if (resultModel.isSuccess()) {
                                    getView().onProblemSingletabResult(resultModel.getData());
                                } else {
                                    getView().showError(new Throwable("" + resultModel.getMsg()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.i("", "---------------->onError e=" + e);
                                e.printStackTrace();
                                getView().showError(e);
                            }
                        })
        );
    }
}
