/*
 * Shows a member's current points and a paged list of point records. loadPoints reads the balance
 * through MemberApi. loadIntegrals reads 20 records per page through an OrderApi that the
 * constructor builds from the Application. The page and sumPage fields track paging across calls:
 * a request with pageIndex 1 or less starts again from page 1, and each successful reply advances
 * page. Both loaders run on the io scheduler, deliver on the main thread and send failures to
 * showError.
 */
package com.jalvito.member.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.contract.MembersIntegralsContract;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 会员积分 Presenter
 */
public class MembersIntegralsPresenter extends RxMvpPresenter<MembersIntegralsContract.View<ResultModel>> {


    /**
     * sumPage is the total from the last successful reply, or the placeholder 100 after a reset.
     * page is the 1-based next page to request.
     */
    private int sumPage, page;

    @Inject
    public MembersIntegralsPresenter(Application application, MemberApi repository) {
        this.repository = repository;
        // Uses the constructor argument, because the injected application field is not yet set
        // while the constructor runs.
        integralRepository = new OrderApi(application);
    }

    @Inject
    Application application;
    MemberApi repository;
    /**
     * Built in the constructor rather than injected; only the points list uses it.
     */
    OrderApi integralRepository;


    /**
     * 会员已有积分
     */
    public void loadPoints(int memberId) {
        subscriptions.add(repository.queryCsPoint(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The points query always shows loading, unlike the list, where only
                        // pageIndex 0 shows it.
                        getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<MemberModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberModel> model) {
                        if (model.isSuccess()) {
                            MemberModel csMember = model.getObj();
                            // Reads the public point field of the returned member.
                            getView().onCsPointResult(csMember.point);
                        } else getView().showError(new Throwable("" + model.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        MembersIntegralsPresenter.this.getView().showError(e);
                    }
                }));
    }


    /**
     * 会员积分列表
     */
    public void loadIntegrals(final int pageIndex, final int memberId) {
        // pageIndex 0 or 1 starts over from page 1. The placeholder total of 100 lets that first
        // request pass the check below.
        if (pageIndex <= 1) {
            page = 1;
            sumPage = 100;
        }

        // Once page is past sumPage, the call does nothing: no request is sent and the loading
        // state is left as it is.
        if (page <= sumPage) {
            // Requests the stored page, not pageIndex; for example, after pages 1 and 2 succeed,
            // the next call fetches page 3 whatever pageIndex it was given.
            subscriptions.add(integralRepository.getMemberIntegrals(memberId, page, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            if (pageIndex == 0) getView().showLoading();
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
                            if (model.isSuccess()) {
                                // sumPage is updated first, so the view gets this response's
                                // total instead of the placeholder 100.
                                sumPage = model.getSumPage();
                                getView().onMembersIntegralsResult(model, page, sumPage);
                                // The view gets the number of the page that was just loaded; the
                                // increment happens afterwards, so the next call asks for the
                                // following page.
                                page++;
                            } else getView().showError(new Throwable("" + model.getMsg()));
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.i("", "---------------->onError e=" + e);
                            ThrowableExtension.printStackTrace(e);
                            MembersIntegralsPresenter.this.getView().showError(e);
                        }
                    }));
        }

    }
}
