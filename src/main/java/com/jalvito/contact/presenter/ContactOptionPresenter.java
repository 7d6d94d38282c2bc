/*
 * Backs the contact options screen with four MemberApi calls. isSetContact fetches a
 * ContactPrincipalModel for clId, addLinkDetail adds chosen members to a contact, linkByGroup
 * loads a contact's group data by clId and vipLevel, and deleteLink removes one. Each call builds
 * the same chain: an io thread for the request, showLoading on subscribe, dismissLoading when the
 * stream ends, and a main-thread subscriber. That subscriber forwards a successful reply to its
 * own view callback and anything else to showError. Only linkByGroup does extra work on the reply,
 * decoding a JSON list embedded in its obj part.
 */
package com.jalvito.contact.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.contract.ContactGroupModel;
import com.jalvito.commondatalib.model.contract.ContactPrincipalModel;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.contact.contract.ContactOptionContract;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class ContactOptionPresenter extends RxMvpPresenter<ContactOptionContract.View<ResultModel>> {

    /**
     * Set by the constructor and shared by all four requests.
     */
    MemberApi contactService;
    @Inject
    Application application;

    @Inject
    public ContactOptionPresenter(MemberApi contactService) {
        this.contactService = contactService;
    }

    /**
     * 判断当前登录人是否设置了联盟
     */
    public void isSetContact(int clId) {
        subscriptions.add(contactService
                .isContactSet(clId)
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
                .subscribe(new ResultSubscriber<ResultModel<ContactPrincipalModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ContactPrincipalModel> result) {
                        if (result.isSuccess()) {
                            // The success path reads getObj rather than getData, so the view
                            // receives the reply's single object.
                            getMvpView().isSetContactResult(result.getObj());
                        } else {
                            // A failed reply becomes a Throwable with the server message; the "" +
                            // makes a missing message print as "null" instead of passing null.
                            getMvpView().showError(new Throwable("" + result.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getMvpView().showError(e);
                    }
                })
        );
    }

    /**
     * 将联系人添加到联盟明细里面
     * @param clId 联盟
     * @param data 选中的联系人
     */
    public void addLinkDetail(int clId, List<MemberModel> data) {
        // Builds a comma-separated list of member csIds: csIds 3 and 7 give "3,7,", and cutting
        // the last comma leaves "3,7".
        String staffs = "";
        for (MemberModel model : data) {
            staffs += model.csId + ",";
        }
        // data must hold at least one member. With an empty list, staffs is "" and substring(0,
        // -1) throws StringIndexOutOfBoundsException before any request starts; a null list
        // already fails in the loop above.
        staffs = staffs.substring(0, staffs.length() - 1);
        // The request is created only after staffs is built, so a bad list fails synchronously in
        // this method instead of reaching showError.
        subscriptions.add(
                contactService
                        .addContactDetail(clId, staffs)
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
                            public void onSuccess(ResultModel result) {
                                if (result.isSuccess()) {
                                    // The raw ResultModel itself goes to the view; no data part is
                                    // extracted.
                                    getMvpView().onAddLinkDtlResult(result);
                                } else {
                                    getMvpView().showError(new Throwable("" + result.getMsg()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.i("", "---------------->onError e=" + e);
                                ThrowableExtension.printStackTrace(e);
                                getMvpView().showError(e);
                            }
                        })
        );
    }

    /**
     * 按联盟代码查找
     */
    public void linkByGroup(int clId,int vipLevel) {
        subscriptions.add(
                contactService
                        .getContactsByGroup(clId,vipLevel)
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
                        .subscribe(new ResultSubscriber<ResultModel2<ContactPrincipalModel,ContactGroupModel>>() {
                            @Override
                            public void onSuccess(ResultModel2<ContactPrincipalModel,ContactGroupModel> result) {
                                if (result.isSuccess()) {
                                    // The obj part carries a JSON string in its str field that is
                                    // decoded into a list of ContactPrincipalModel.
                                    ContactPrincipalModel contactPrincipalModel=result.getObj();

                                    // Decoding is skipped when obj is null or str is null or
                                    // empty; in that case only onLinkByGroupResult is called.
                                    if(contactPrincipalModel!=null&&!TextUtils.isEmpty(contactPrincipalModel.str)){
                                        ArrayList<ContactPrincipalModel> strs = JsonUtils.parserGsonToArray(contactPrincipalModel.str, new TypeToken<List<ContactPrincipalModel>>() {
                                        }.getType());
                                        // A null parse result is skipped too, so
                                        // onGetContactEmResult only receives a non-null list; when
                                        // both callbacks fire, it comes before
                                        // onLinkByGroupResult.
                                        if(strs!=null){
                                            getMvpView().onGetContactEmResult(strs);
                                        }
                                    }
                                    // Runs on every successful reply, whether or not the str list
                                    // was decoded; its argument is the data part of ResultModel2.
                                    getMvpView().onLinkByGroupResult(result.getData());
                                } else {
                                    getMvpView().showError(new Throwable("" + result.getMsg()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.i("", "---------------->onError e=" + e);
                                ThrowableExtension.printStackTrace(e);
                                getMvpView().showError(e);
                            }
                        })
        );
    }

    /**
     * Sends clId to deleteContact and, on success, hands the raw ResultModel to
     * onDeleteLinkResult.
     */
    public void deleteLink(int clId) {
        subscriptions.add(contactService
                .deleteContact(clId)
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
                    public void onSuccess(ResultModel result) {
                        if (result.isSuccess()) {
                            getMvpView().onDeleteLinkResult(result);
                        } else {
                            getMvpView().showError(new Throwable("" + result.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getMvpView().showError(e);
                    }
                })
        );
    }
}
