/*
 * Loads a member's guide list from the injected MemberApi and passes the result to the view.
 * loadMemberGuideList runs the request on the io scheduler and delivers it on the Android main
 * thread. It shows loading when the request is subscribed and hides it when the stream completes
 * or fails. The subscription is added to the inherited subscriptions container, so the presenter
 * tracks it with its other requests. A successful result goes to the view as its data and obj
 * pair, while a server-side failure or a thrown error goes to showError.
 */
package com.jalvito.member.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.MemberGuideModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.contract.MemberGuideListContract;
import com.jalvito.mvp2.RxMvpPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class MemberGuideListPresenter extends RxMvpPresenter<MemberGuideListContract.View<ResultModel2>> {

    /**
     * The repository comes in through constructor injection; the Application field is only filled
     * after construction, by the members injector.
     */
    @Inject
    public MemberGuideListPresenter(MemberApi repository) {
        this.repository = repository;
    }

    @Inject
    Application application;

    private MemberApi repository;

    /**
     * 会员导购列表
     */
    public void loadMemberGuideList(int needFirst, String memboId) {
        // needFirst and memboId are passed to getMemberGuides unchanged; this method applies no
        // defaults or checks to them.
        subscriptions.add(repository.getMemberGuides(needFirst, memboId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                getView().showLoading();
            }
        }).doOnTerminate(new Action0() {
            @Override
            public void call() {
                getView().dismissLoading();
            }
        }).subscribe(new ResultSubscriber<ResultModel2<MemberGuideModel, MemberGuideModel>>() {
            @Override
            public void onSuccess(ResultModel2<MemberGuideModel, MemberGuideModel> model) {
                // isSuccess() false means the call returned but the server reported failure, so
                // that branch has no data to show.
                if (model.isSuccess()) {
                    getView().onMemberGuideList(model.getData(), model.getObj());
                } else {
                    // The "" + concatenation turns a null message into the text "null" instead of
                    // passing null to the Throwable.
                    getView().showError(new Throwable("" + model.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                ThrowableExtension.printStackTrace(e);
                // Errors go through the inherited simplifyError before display; the full stack
                // trace is printed on the line above.
                getView().showError(simplifyError(e));
            }
        }));
    }

}
