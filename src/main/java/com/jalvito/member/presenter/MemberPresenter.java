/*
 * Loads member statistics in two forms and routes each reply to the view's member or shop
 * callback. loadStatistics and loadShopStatistics each send a request for the current user. If
 * checkTopRole("002") holds, they send a second, shop-level request. The boolean passed to the
 * view tells registration statistics (false) from actual statistics (true). Loading is tied to the
 * page number: page 0 shows and hides the loading indicator, while any other page ends with
 * onRefreshComplete. Failures go to showError, whether the server reports failure or the request
 * throws.
 */
package com.jalvito.member.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.MStatisticsDataModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.contract.MemberContract;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class MemberPresenter extends RxMvpPresenter<MemberContract.View<ResultModel>> {
    @Inject
    Application application;
    /**
     * Set by constructor injection; both statistics request methods read it.
     */
    MemberApi repository;
    @Inject
    public MemberPresenter(MemberApi repository) {
        this.repository = repository;
    }


    /**
     * 统计会员注册
     */
    public void loadStatistics(int page) {
        // Loading is shown once before the requests. Each request's terminate step calls
        // dismissLoadingOrRefresh, so with two requests the first one to finish triggers the
        // dismiss.
        showLoadingIfFirstPage(page);
        // A null shopCode marks this as the per-employee request; for example, prsnlId 57 is sent
        // as "57", and the reply goes to onMemberStatisticsData.
        requestStatistics(page, null, "" + UserInfo.getUserInfo().prsnlId);
        if (UserInfo.checkTopRole("002")) {// 有该角色时再按店铺编码统计一次
            // The "-1" employee id is passed through unchanged, and the non-null shop code makes
            // the reply go to onShopMemberStatisticsData.
            requestStatistics(page, UserInfo.getUserInfo().sysShCode, "-1");
        }
    }

    /**
     * Routing depends only on whether shopCode is null: null goes to the member callback, and
     * anything else, including an empty string, goes to the shop callback. Both callbacks get
     * false.
     */
    public void requestStatistics(final int page, final String shopCode, final String employeeId) {
        subscriptions.add(repository.getMemberStatistics(shopCode, employeeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on both completion and error, so the loading indicator or refresh
                        // state ends however the request finishes.
                        dismissLoadingOrRefresh(page);
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<MStatisticsDataModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MStatisticsDataModel> model) {
                        // Only a successful result's model.getObj() is passed on.
                        if (!model.isSuccess()) {
                            // getMsg() is passed directly, so a null server message gives a
                            // Throwable with a null message.
                            MemberPresenter.this.getView().showError(new Throwable(model.getMsg()));
                            return;
                        }
                        if (shopCode == null) {
                            getView().onMemberStatisticsData(false, model.getObj());
                        } else {
                            getView().onShopMemberStatisticsData(false, model.getObj());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        MemberPresenter.this.getView().showError(e);
                    }
                }));
    }

    /**
     * 实际统计的
     */
    public void loadShopStatistics(int page) {
        showLoadingIfFirstPage(page);
        String shopId = "" + UserInfo.getUserInfo().sysShId;
        // The shop id goes into both requests; only the employee id tells them apart.
        requestShopStatistics(page, shopId, "" + UserInfo.getUserInfo().prsnlId);
        if (UserInfo.checkTopRole("002")) {
            // The empty employee id makes TextUtils.isEmpty true in the callback, so the reply
            // goes to the shop callback.
            requestShopStatistics(page, shopId, "");
        }
    }

    /**
     * Routing uses TextUtils.isEmpty on employeeId: null or "" goes to onShopMemberStatisticsData,
     * and a value such as "57" goes to onMemberStatisticsData. Both callbacks get true.
     */
    public void requestShopStatistics(final int page, String shopId, final String employeeId) {
        subscriptions.add(repository.getRealMemberStatistics(shopId, employeeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        dismissLoadingOrRefresh(page);
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<MStatisticsDataModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MStatisticsDataModel> model) {
                        if (!model.isSuccess()) {
                            MemberPresenter.this.getView().showError(new Throwable(model.getMsg()));
                            return;
                        }
                        if (!TextUtils.isEmpty(employeeId)) {
                            getView().onMemberStatisticsData(true, model.getObj());
                        } else {
                            getView().onShopMemberStatisticsData(true, model.getObj());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        MemberPresenter.this.getView().showError(e);
                    }
                }));
    }


    /**
     * Page 0 counts as the first load; any other page is treated as a refresh and shows no
     * indicator.
     */
    private void showLoadingIfFirstPage(int page) {
        if (page == 0) getView().showLoading();
    }

    /**
     * Matches showLoadingIfFirstPage: page 0 hides the indicator it showed, and other pages end
     * the view's refresh state.
     */
    private void dismissLoadingOrRefresh(int page) {
        if (page == 0) getView().dismissLoading();
        else getView().onRefreshComplete();
    }
}
