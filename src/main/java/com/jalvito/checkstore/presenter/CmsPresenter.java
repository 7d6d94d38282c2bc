/*
 * Fetches the shop list from a ShopApi that the constructor builds from the Application. The
 * request runs on the io scheduler with a loading indicator shown around it. The data or the error
 * is reported to the contract view on the main thread.
 */
package com.jalvito.checkstore.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.checkstore.contract.CmsContract;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.member.ShipinShopModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class CmsPresenter extends RxMvpPresenter<CmsContract.View<ResultModel>> {

    Application application;
    ShopApi shopRepository;

    @Inject
    public CmsPresenter(Application application) {
        this.application = application;
        // ShopApi is created here rather than injected, so the Application is the only value taken
        // from the injection graph.
        shopRepository = new ShopApi(application);
    }

    /**
     * 获取店铺列表
     */
    public void loadShopList(String type, String shipinId) {
        subscriptions.add(shopRepository.getShopList(null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This runs on the thread that calls loadShopList, because doOnSubscribe
                        // sits below subscribeOn.
                        getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<ShipinShopModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ShipinShopModel> result) {
                        // On success the result of getData goes to onShopListResult; on a refusal
                        // the server message is shown as an error.
                        if (result.isSuccess()) {
                            getView().onShopListResult(result.getData());
                        } else {
                            // Prefixing an empty string turns a null message into the text "null"
                            // before it is wrapped.
                            getView().showError(new Throwable("" + result.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        // Transport errors go to the view as they are, after being logged and
                        // printed.
                        getView().showError(e);
                    }
                }));
    }

}
