/*
 * Loads three shop member counts through a ShopApi and shows each one in the view.
 * loadMemberCounts reads the current user's shop id and starts all three requests, which then run
 * independently. Their replies can arrive in any order. Each request runs on the io scheduler,
 * delivers on the main thread, and shows and hides loading on its own. A reply reaches the view
 * only when isSuccess() is true, and a thrown error is logged and then passed to showError
 * unchanged.
 */
package com.jalvito.member.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.member.SearchMemberBean;
import com.jalvito.commondatalib.model.member.SearchSurfaceBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.contract.MemberManagerContract;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class MemberManagerPresenter extends RxMvpPresenter<MemberManagerContract.View<ResultModel>> {
    @Inject
    Application application;

    /**
     * Not injected; the constructor creates it, and every request in this class goes through it.
     */
    ShopApi repository;

    @Inject
    public MemberManagerPresenter(Application application) {
        // Uses the constructor argument, because the injected application field is still null at
        // this point and is only set after construction.
        this.repository = new ShopApi(application);
    }

    public void loadMemberCounts() {
        // The "" + prefix turns the numeric shop id into its decimal text; for example, 1024
        // becomes "1024".
        String shopId = "" + UserInfo.getUserInfo().sysShId;
        // The three calls do not wait for one another, so the view may receive the three results
        // in any order.
        loadShopInfoOfMaxMembers(shopId);
        loadShopMemberNum(shopId);
        loadShopMemberNumOf30Day(shopId);
    }

    /**
     * 查询会员数最多的店铺信息
     */
    public void loadShopInfoOfMaxMembers(String shopId) {
        subscriptions.add(repository.getShopInfoOfMaxMembers(shopId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                getView().showLoading();
            }
        }).doOnTerminate(new Action0() {
            @Override
            public void call() {
                getView().dismissLoading();
            }
        }).subscribe(new ResultSubscriber<ResultModel<SearchMemberBean>>() {
            @Override
            public void onSuccess(ResultModel<SearchMemberBean> model) {
                if (model.isSuccess()) {
                    // This result uses getObj(), while the two count requests below read
                    // getData().
                    getView().onShopInfoOfMaxMembers(model.getObj());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The same logging and stack trace output appears in all three error handlers of
                // this class.
                LogUtils.i("", "---------------->onError e=" + e);
                ThrowableExtension.printStackTrace(e);
                // The raw Throwable goes to the view without any simplification.
                getView().showError(e);
            }
        }));
    }

    /**
     * Requests the shop's total member number; like the other two loaders, it is public and can
     * also be called on its own with any shop id.
     */
    public void loadShopMemberNum(String shopId) {
        subscriptions.add(repository.getShopMemberNUM(shopId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                getView().showLoading();
            }
        }).doOnTerminate(new Action0() {
            @Override
            public void call() {
                getView().dismissLoading();
            }
        }).subscribe(new ResultSubscriber<ResultModel<SearchMemberBean>>() {
            @Override
            public void onSuccess(ResultModel<SearchMemberBean> model) {
                if (model.isSuccess()) {
                    // Only successful responses reach onShopMemberNUM; on failure the view gets no
                    // callback at all.
                    getView().onShopMemberNUM(model.getData());
                }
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
     * 查询30天内的会员数
     */
    public void loadShopMemberNumOf30Day(String shopId) {
        subscriptions.add(repository.getShopMemberNUMOf30Day(shopId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                getView().showLoading();
            }
        }).doOnTerminate(new Action0() {
            @Override
            public void call() {
                getView().dismissLoading();
            }
        }).subscribe(new ResultSubscriber<ResultModel<SearchSurfaceBean>>() {
            @Override
            public void onSuccess(ResultModel<SearchSurfaceBean> model) {
                if (model.isSuccess()) {
                    // The payload type here is SearchSurfaceBean, unlike the SearchMemberBean used
                    // by the other two requests.
                    getView().onShopMemberNUMOf30Day(model.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.i("", "---------------->onError e=" + e);
                ThrowableExtension.printStackTrace(e);
                getView().showError(e);
            }
        }));
    }

}
