/*
 * Loads the detail of one contact entry through MemberApi and pushes it to a ContactDetailContract
 * view. selectLinkByEm starts one request on an io thread. It shows loading on subscribe and hides
 * it when the stream terminates. The result comes back on the main thread to either
 * selectLinkByEmResult or showError. A view must be attached before the call, because every
 * callback goes through getMvpView().
 */
package com.jalvito.contact.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.contract.ContactPrincipalModel;
import com.jalvito.contact.contract.ContactDetailContract;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class ContactDetailPresenter extends RxMvpPresenter<ContactDetailContract.View<ResultModel>> {

    MemberApi contactService;
    /**
     * Filled by member injection after construction, not by the constructor; no method in this
     * class reads it.
     */
    @Inject
    Application application;

    @Inject
    public ContactDetailPresenter(MemberApi contactService) {
        this.contactService = contactService;
    }


    //根据联盟代码查询联盟店或负责人的联的详情
    public void selectLinkByEm(int clId, String emId) {
        // Adding the subscription to subscriptions ties the request to the presenter.
        // doOnSubscribe runs on the thread that calls this method, while doOnTerminate and the
        // subscriber run on the main thread because of observeOn.
        subscriptions.add(contactService
                .getContactsByEmployee(clId, emId)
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
                            getMvpView().selectLinkByEmResult(result.getData());
                        } else {
                            // A reply that arrives but reports failure becomes a Throwable
                            // carrying its message; the "" + turns a null message into the text
                            // "null".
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
