/*
 * Presenter that loads the organization for an orgId and splits its models into entity and
 * non-entity lists before they reach the view. A map step turns the server result into an
 * OrganizationResult, either two lists or a failure message. Loading is shown and hidden around
 * the request. On success the view gets both lists plus the orgId and period that were passed in.
 */
package com.jalvito.achievement.presenter;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.ManagerOrganizationContract;
import com.jalvito.achievement.data.model.ManagerOrginzationModel;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ManagerOrganizationPresenter extends RxMvpPresenter<ManagerOrganizationContract.View<ResultModel>> {

    /**
     * Injected repository that supplies getManageOrganization.
     */
    AchievementApi repository;

    @Inject
    public ManagerOrganizationPresenter(AchievementApi repository) {
        this.repository = repository;
    }


    /**
     * period is never sent to the repository; it is only carried through to onTopAgent so the view
     * knows which period the data belongs to.
     */
    public void loadTopAgents(final String orgId, final String period) {
        subscriptions.add(repository.getManageOrganization(orgId)
                .map(new Func1<ResultModel<ManagerOrginzationModel>, OrganizationResult>() {
                    @Override
                    public OrganizationResult call(ResultModel<ManagerOrginzationModel> data) {
                        return mapResult(data);
                    }

                    public OrganizationResult mapResult(ResultModel<ManagerOrginzationModel> data) {
                        // A successful result is split into two lists. A failed result becomes an
                        // OrganizationResult that holds only the message and has success set to
                        // false.
                        return data.isSuccess() ? partitionModels(data.getData(), data.getMsg()) : new OrganizationResult(data.getMsg());
                    }
                })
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
                .subscribe(new ResultSubscriber<OrganizationResult>() {
                    @Override
                    public void onSuccess(OrganizationResult data) {
                        // Checks the flag that mapResult set, not the raw server result, which no
                        // longer exists at this point.
                        if (data.success) {
                            // The argument order is non-entities first, then entities, followed by
                            // the orgId and period from the call.
                            getView().onTopAgent(data.nonEntities, data.entities, orgId, period);
                        } else
                            getView().showError(new Throwable(data.message + ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }

    /**
     * Walks the list once and keeps the input order within each output list. Example: models with
     * isEntity "T", "F" and null give one entity and two non-entities. An empty list gives two
     * empty lists and still counts as a success.
     */
    private OrganizationResult partitionModels(List<ManagerOrginzationModel> data, String message) {
        List<ManagerOrginzationModel> nonEntities = new ArrayList<>();
        List<ManagerOrginzationModel> entities = new ArrayList<>();

        for (ManagerOrginzationModel model : data) {
            // TextUtils.equals handles null, so a model whose isEntity is null goes to nonEntities
            // instead of throwing.
            if (TextUtils.equals(model.isEntity, "T")) {
                entities.add(model);
            } else {
                nonEntities.add(model);
            }
        }

        return new OrganizationResult(nonEntities, entities, message);
    }

    /**
     * Carries the result of the map step to the subscriber, holding either both lists or a failure
     * message.
     */
    class OrganizationResult {
        /**
         * Defaults to true; only the message-only constructor sets it to false.
         */
        boolean success = true;
        List<ManagerOrginzationModel> nonEntities;
        List<ManagerOrginzationModel> entities;
        String message;

        public OrganizationResult(List<ManagerOrginzationModel> nonEntities, List<ManagerOrginzationModel> entities, String message) {
            this.nonEntities = nonEntities;
            this.entities = entities;
            this.message = message;
        }

        /**
         * Failure form: both lists stay null, so they must not be read when success is false.
         */
        public OrganizationResult(String message) {
            this.success = false;
            this.message = message;
        }
    }
}
