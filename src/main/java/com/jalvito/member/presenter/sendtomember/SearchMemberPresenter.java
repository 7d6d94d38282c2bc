/*
 * Loads customers matching a SelectedScreenModel from MemberApi twenty per page and passes each
 * page to the view with its number and the total page count. loadMembers first fills in the
 * model's store id and, for one role code, its staff id from UserInfo. It then checks the page and
 * sumPage fields to decide whether another request is allowed. Each success stores the response's
 * total and advances page, and a call with page 1 or less starts again at the first page.
 */
package com.jalvito.member.presenter.sendtomember;

import android.app.Application;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.contract.sendtomember.STMSearchContract;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class SearchMemberPresenter extends RxMvpPresenter<STMSearchContract.View<ResultModel>> {

    private int page;
    MemberApi repository;
    private int sumPage;
    /**
     * CouponApi built from the Application passed to the constructor.
     */
    CouponApi helper;
    @Inject
    Application application;


    @Inject
    public SearchMemberPresenter(Application application, MemberApi repository) {
        this.helper = new CouponApi(application);
        this.repository = repository;
    }


    /**
     * The caller's model is changed in place: a null model is replaced by a new one, an empty dId
     * is filled from UserInfo, and for role "003" an empty emId is filled too.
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
        // Page 1 or less starts over: page returns to 1 and sumPage to 100, a bound that lets the
        // first request through until a real total arrives.
        if (page <= 1) {
            this.page = 1;
            this.sumPage = 100;
        }
        // Once page is past sumPage the call does nothing, not even dismissLoading. Example: with
        // sumPage 2, two successes leave page at 3 and further calls are ignored until a reset.
        if (this.page <= this.sumPage) {
            Subscription sub = repository.queryMembersByScreen(model, this.page, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // Only a first-page call shows the loading indicator; later pages load
                            // without it.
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
                                // The new total is stored first, so the view gets this
                                // response's total, and page advances only on success.
                                SearchMemberPresenter.this.sumPage = result.getSumPage();
                                getView().getMembersResult(result, SearchMemberPresenter.this.page, SearchMemberPresenter.this.sumPage);
                                SearchMemberPresenter.this.page++;
                            } else {
                                // A failed result leaves page unchanged, so the next call repeats
                                // the same page.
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

}
