/*
 * Fetches the current shop's info for a photo-change screen and hands it to the view. The
 * constructor builds shopInfoApi, a ShopApi, from the Application it receives. The injected
 * application field is filled in afterwards by ChangeStorePhotoPresenter_MembersInjector and is
 * not read in this class. loadShopPhone sends the request on the IO scheduler and observes the
 * result on the main thread. A loading indicator is shown when the request is subscribed and
 * hidden when it ends, and the subscription is added to the inherited subscriptions.
 */
package com.jalvito.mystore.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.challenge.CShopInfoModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.mystore.contract.ChangeStorePhotoContact;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class ChangeStorePhotoPresenter extends RxMvpPresenter<ChangeStorePhotoContact.View<ResultModel>> {
    @Inject
    Application application;
    ShopApi shopInfoApi;

    @Inject
    public ChangeStorePhotoPresenter(Application application) {
        shopInfoApi = new ShopApi(application);
    }

    public void loadShopPhone(int sysShId, String shopId) {
        // subscribeOn moves the network call onto the IO scheduler, and observeOn delivers the
        // result callbacks on the main thread so they can update the view.
        subscriptions.add(shopInfoApi.getCurrentShopInfo(sysShId, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading("请稍后...");
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs whether the stream completes or fails, so the indicator shown on
                        // subscribe is hidden on both paths.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<CShopInfoModel>>() {
                    @Override
                    public void onSuccess(ResultModel<CShopInfoModel> model) {
                        // The obj lookup is guarded, so a null model cannot throw here.
                        CShopInfoModel cShopInfoModel = model != null ? model.getObj() : null;

                        // A null or unsuccessful model produces no view call at all; only a
                        // successful result reaches showPhone.
                        if (model != null && model.isSuccess()) {
                            getView().showPhone(cShopInfoModel);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are logged and printed, then passed to the view as they
                        // are, without simplifyError.
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }


}
