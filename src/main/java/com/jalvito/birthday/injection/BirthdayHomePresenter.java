/*
 * Fetches the birthday home data from the injected API and hands it to the view. loadBirthdayHome
 * runs the request on the IO scheduler and delivers the result on the Android main thread. It
 * shows loading on subscribe and dismisses it when the stream ends. Success goes to the view's
 * data callback, while both server-reported failures and transport errors go to showError. The
 * subscription is added to the inherited subscriptions collection.
 */
package com.jalvito.birthday.injection;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.birthday.contract.BirthdayHome2Contract;
import com.jalvito.commondatalib.api2.BirthdayApi;
import com.jalvito.commondatalib.model.birthday.BirthdayHomeModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class BirthdayHomePresenter extends RxMvpPresenter<BirthdayHome2Contract.View<ResultModel>> {
    /**
     * Set only through the injected constructor; it is the source of the home observable.
     */
    BirthdayApi repository;
    @Inject
    Application application;

    @Inject
    public BirthdayHomePresenter(BirthdayApi repository) {
        this.repository = repository;
    }


    public void loadBirthdayHome() {
        Observable<ResultModel<BirthdayHomeModel>> observable = repository.getBirthdayHome();
        // subscribeOn moves the API work onto the IO scheduler. observeOn makes the result
        // callbacks and the terminate action below run on the main thread, where the view is
        // touched.
        subscriptions.add(observable.subscribeOn(Schedulers.io())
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
                        .subscribe(new ResultSubscriber<ResultModel<BirthdayHomeModel>>() {
                            @Override
                            public void onSuccess(ResultModel<BirthdayHomeModel> model) {
                                // A response can arrive without a transport error and still report
                                // failure. Its message is then wrapped in a Throwable, so the view
                                // handles it the same way as a network error. Concatenating with
                                // an empty string turns a null message into the text "null"
                                // instead of throwing.
                                if (model.isSuccess()) {
                                    getView().onBirthdayHomeDataResult(model.getObj());
                                } else {
                                    getView().showError(new Throwable(""+model.getMsg()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Logs and prints the stack trace first, then hands the same
                                // Throwable to the view.
                                LogUtils.i("", "---------------->onError e=" + e);
                                ThrowableExtension.printStackTrace(e);
                                BirthdayHomePresenter.this.getView().showError(e);
                            }
                        }));
    }
}
