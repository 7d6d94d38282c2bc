/*
 * Pages through customers matching a SelectedScreenModel, and can also fetch every matching
 * customer in one call. Both loadMembers and loadAllMembers first fill the model's empty store id
 * from UserInfo, and its empty staff id when the top role code is "003". loadMembers uses the page
 * and sumPage fields to request twenty rows at a time and advances page after each success.
 * loadAllMembers ignores paging. All results reach the view on the main thread.
 */
package com.jalvito.member.presenter.sendtomember;

import android.app.Application;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.contract.sendtomember.STMContract;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class SendToMemberPresenter extends RxMvpPresenter<STMContract.View<ResultModel>> {

    private int page;
    MemberApi repository;
    private int sumPage;
    CouponApi helper;
    @Inject
    Application application;


    @Inject
    public SendToMemberPresenter(Application application, MemberApi repository) {
        this.helper = new CouponApi(application);
        this.repository = repository;
    }


    /**
     * The model argument is changed in place with the defaults, so repeated calls with the same
     * object reuse the filled values.
     */
    public void loadMembers(final int page, SelectedScreenModel model) {
        if (model == null) {
            model = new SelectedScreenModel();
        }
        // 设置默认门店
        if (TextUtils.isEmpty(model.getdId())) {
            model.setdId("" + UserInfo.getUserInfo().sysShId);
        }
        // 设置默认导购员
        if (TextUtils.equals(UserInfo.getUserInfo().getTopRoleCode(), "003")) {
            if (TextUtils.isEmpty(model.getEmId()))
                model.setEmId("" + UserInfo.getUserInfo().prsnlId);
        }
        // A call with page 1 or less resets paging to page 1 and a provisional sumPage of 100.
        if (page <= 1) {
            this.page = 1;
            this.sumPage = 100;
        }
        // When page is already past sumPage no request is made and the view gets no callback.
        // Example: a total of 4 pages allows calls until page reaches 5.
        if (this.page <= this.sumPage) {
            Subscription sub = repository.queryMembersByScreen(model, this.page, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // Only a first-page load shows the loading indicator.
                            if (page <= 1) {
                                getView().showLoading();
                            }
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
                        public void onSuccess(ResultModel result) {
                            if (result.isSuccess()) {
                                // The new total is stored first, so the view receives this
                                // response's sumPage.
                                SendToMemberPresenter.this.sumPage = result.getSumPage();
                                getView().getMembersResult(result, SendToMemberPresenter.this.page, SendToMemberPresenter.this.sumPage);
                                SendToMemberPresenter.this.page++;
                            } else {
                                // On a failed result page is not advanced, so the next call
                                // repeats the same page.
                                getView().showError(new Throwable("" + result.getMsg()));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.i("", "---------------->onError e=" + e);
                            ThrowableExtension.printStackTrace(e);

                            getView().showError(e);
                        }
                    });
            subscriptions.add(sub);
        }
    }

    /**
     * Fetches all matching customers in one unpaged request, with the same default filling as
     * loadMembers.
     */
    public void loadAllMembers(SelectedScreenModel model) {
        if (model == null) {
            model = new SelectedScreenModel();
        }
        // 设置默认门店
        if (TextUtils.isEmpty(model.getdId())) {
            model.setdId("" + UserInfo.getUserInfo().sysShId);
        }
        // 设置默认导购员
        if (TextUtils.equals(UserInfo.getUserInfo().getTopRoleCode(), "003")) {
            if (TextUtils.isEmpty(model.getEmId()))
                model.setEmId("" + UserInfo.getUserInfo().prsnlId);
        }
        // No loading indicator is shown or dismissed for this request, and page and sumPage are
        // left untouched.
        Subscription sub = repository.searchMemberIds(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new ResultSubscriber<ResultModel<MemberModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberModel> result) {
                        // A result that is not successful reaches the view neither as data nor as
                        // an error; only a thrown error calls showError.
                        if (result.isSuccess()) {
                            getView().getAllMembersResult(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);

                        getView().showError(e);
                    }
                });
        subscriptions.add(sub);
    }

}
