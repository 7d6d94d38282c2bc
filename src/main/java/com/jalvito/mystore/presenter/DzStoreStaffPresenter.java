/*
 * Loads a shop's staff list and deletes individual staff members, reporting each result to the
 * staff view. Both operations go through staffApi, a ShopApi built in the constructor from the
 * Application passed in. They share one pattern: the request runs on the IO scheduler, results are
 * observed on the main thread, and a loading indicator appears on subscribe and is hidden on
 * termination. Each subscription is added to the inherited subscriptions. Transport errors from
 * either call are logged, printed and passed to the view's showError unchanged.
 */
package com.jalvito.mystore.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.mystore.contract.DzStoreStaffContract;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class DzStoreStaffPresenter extends RxMvpPresenter<DzStoreStaffContract.View<ResultModel>> {
    @Inject
    Application application;
    /**
     * The ShopApi that serves both the staff list request and the delete request.
     */
    ShopApi staffApi;
    DeliveryApi shopApi;

    @Inject
    public DzStoreStaffPresenter(Application application) {
        staffApi = new ShopApi(application);
        shopApi = new DeliveryApi(application);
    }

    /**
     * Asks ShopApi.getShopStaffs for the staff of shopId, passing shopId and staffType through
     * unchanged.
     */
    public void loadStaffs(String shopId, String staffType) {
        subscriptions.add(staffApi.getShopStaffs(shopId, staffType)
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
                .subscribe(new ResultSubscriber<ResultModel<ShopStaffModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ShopStaffModel> model) {
                        // The model is used without a null check. An unsuccessful result becomes a
                        // Throwable whose message is the server msg; string concatenation turns a
                        // null msg into the text null.
                        if (model.isSuccess()) {
                            getView().onStaffsResult(model.getData());
                        } else {
                            getView().showError(new Throwable("" + model.getMsg()));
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
     * Deletes one staff member by prsnlId, which is turned into a string by concatenation. staff
     * is final so the callback can hand the same object back to the view.
     */
    public void deleteStaff2(final ShopStaffModel staff) {
        subscriptions.add(staffApi.deleteStaff("" + staff.prsnlId)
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
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel model) {
                        // The view receives the raw result together with the staff object whether
                        // or not the server reported success, so it must check isSuccess itself.
                        getView().deleteStaff(model, staff);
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
