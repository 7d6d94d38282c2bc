/*
 * Supports choosing staff and assigning them to a contact member. loadStaffs searches a shop's
 * staff through ShopApi and sends the ShopStaffModel data to onStaffsResult. addEmByMember sends a
 * set of staff ids to MemberApi's setEmployeeForMember and reports the raw reply to
 * onEmByMemberResult. Both run the request on an io thread, bracket it with showLoading and
 * dismissLoading, and send failures to showError on the main thread, whether they come from the
 * network or from an unsuccessful reply.
 */
package com.jalvito.contact.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.contact.contract.SetContactContract;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import java.util.HashSet;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class SetContactPresenter extends RxMvpPresenter<SetContactContract.View<ResultModel>> {

    /**
     * Built by the constructor from its Application argument rather than injected, so each
     * presenter creates its own ShopApi.
     */
    ShopApi staffService;
    /**
     * The constructor's application parameter shadows this field, so the field stays null until
     * member injection runs after construction; no method in this class reads it.
     */
    @Inject
    Application application;
    MemberApi contactService;

    @Inject
    public SetContactPresenter(Application application,MemberApi contactService) {
        staffService = new ShopApi(application);
        this.contactService = contactService;
    }

    /**
     * shopId and searchInf are passed unchanged to getShopStaffs; this is the only request that
     * goes through staffService.
     */
    public void loadStaffs(String shopId, String searchInf) {
        subscriptions.add(staffService.getShopStaffs(shopId, searchInf)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<ShopStaffModel>>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getMvpView().showError(e);
                    }

                    @Override
                    public void onSuccess(ResultModel<ShopStaffModel> shopStaffModelResultModel) {
                        if (shopStaffModelResultModel.isSuccess()) {
                            getMvpView().onStaffsResult(shopStaffModelResultModel.getData());
                        } else {
                            getMvpView().showError(new Throwable("" + shopStaffModelResultModel.getMsg()));
                        }
                    }

                })

        );
    }


    /**
     * 添加联系人的负责人
     */
    public void addEmByMember(int id, HashSet<Integer> set) {
        // Joins the ids with commas: {4, 9} gives "4,9," and then "4,9". HashSet iteration order
        // is unspecified, so the ids may come out in any order.
        String str = "";
        for (Integer theInt : set) {
            str += theInt + ",";
        }
        // set must not be empty: "" would make substring(0, -1) throw
        // StringIndexOutOfBoundsException before the request is built.
        str = str.substring(0, str.length() - 1);
        subscriptions.add(contactService.
                setEmployeeForMember(id, str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getMvpView().showError(e);
                    }

                    @Override
                    public void onSuccess(ResultModel resultModel) {
                        if (resultModel.isSuccess()) {
                            // The raw ResultModel is forwarded; no payload is extracted from it
                            // here.
                            getMvpView().onEmByMemberResult(resultModel);
                        } else {
                            getMvpView().showError(new Throwable("" + resultModel.getMsg()));
                        }
                    }

                })
        );
    }

}
