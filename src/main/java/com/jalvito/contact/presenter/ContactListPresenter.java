/*
 * Drives the contact list screen: getLinkList fetches the list and addLink creates a new entry,
 * each through MemberApi. Both use the same pipeline: the request runs on an io thread,
 * showLoading fires on subscribe, and dismissLoading fires when the stream completes or errors. A
 * main-thread subscriber then sends the data to the matching view callback or to showError. The
 * two calls share only the subscriptions set and the attached view, so they can overlap, each
 * toggling the loading indicator on its own.
 */
package com.jalvito.contact.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.contract.ContactModel;
import com.jalvito.contact.contract.ContactListContract;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class ContactListPresenter extends RxMvpPresenter<ContactListContract.View<ResultModel>> {

    /**
     * Injected only through the constructor and used by both requests.
     */
    MemberApi contactService;
    @Inject
    Application application;

    @Inject
    public ContactListPresenter(MemberApi contactService) {
        this.contactService = contactService;
    }

    public void getLinkList() {
        // doOnTerminate fires on completion and on error but not when the subscription is dropped
        // early, so in that case dismissLoading is not called.
        subscriptions.add(contactService
                .getContactList()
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
                .subscribe(new ResultSubscriber<ResultModel<ContactModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ContactModel> result) {
                        if (result.isSuccess()) {
                            getMvpView().getLinkListResult(result.getData());
                        } else {
                            // A reply flagged unsuccessful is reported with its message as the
                            // error text; a missing message shows as "null".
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
     * Passes clName and vipLevel unchanged to addContact; on success the view gets the
     * ContactModel from the reply's data part.
     */
    public void addLink(String clName,String vipLevel) {
        subscriptions.add(contactService
                .addContact(clName,vipLevel)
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
                .subscribe(new ResultSubscriber<ResultModel<ContactModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ContactModel> result) {
                        if (result.isSuccess()) {
                            getMvpView().addLinkResult(result.getData());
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
