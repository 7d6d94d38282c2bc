/*
 * Presenter for competition groups with two operations: creating a group by name and loading the
 * group list. Both run the request on the io scheduler and deliver on the main thread, show and
 * hide the loading indicator around the call, and add the subscription to the inherited
 * subscriptions collection. A server result that is not successful is turned into a Throwable
 * built from its message and sent to showError, the same callback that network errors reach.
 */
package com.jalvito.achievement.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.ManagerCompetitionGroupContract;
import com.jalvito.achievement.data.model.ManagerCompetitionGroupModel;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ManagerCompetitionGroupPresenter extends RxMvpPresenter<ManagerCompetitionGroupContract.View<ResultModel>> {

    /**
     * Injected repository used by both operations.
     */
    AchievementApi repository;

    @Inject
    public ManagerCompetitionGroupPresenter(AchievementApi repository) {
        this.repository = repository;
    }


    /**
     * Creates a group named name. The name is final so the success callback can pass it to the
     * view with the id from the server.
     */
    public void createCompetitionGroup(final String name) {

        subscriptions.add(repository.addCompetitionGroup(name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Loading is always shown here, with no type flag.
                        getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<Integer>>() {
                    @Override
                    public void onSuccess(ResultModel<Integer> data) {
                        if (data.isSuccess()) {
                            // data.getObj() is the Integer returned by addCompetitionGroup, passed
                            // on together with the name that was sent.
                            getView().addCompetitionGroup(data.getObj(),name);
                        }else
                        getView().showError(new Throwable(data.getMsg()+""));
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }

    /**
     * Loads all competition groups and passes data.getData() to onCompetitionGroupData. Type 0
     * shows the loading indicator; any other value loads without one.
     */
    public void loadCompetitionGroups(final int type) {

        subscriptions.add(repository.getCompetitionGroupData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if(type==0)
                        getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on success and on error, even when no indicator was shown because
                        // type was not 0.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<ManagerCompetitionGroupModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ManagerCompetitionGroupModel> data) {
                        if (data.isSuccess()) {
                            getView().onCompetitionGroupData(data.getData());
                        }else
                        getView().showError(new Throwable(data.getMsg()+""));
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors are logged, printed and then shown on the
                        // view.
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }

}
