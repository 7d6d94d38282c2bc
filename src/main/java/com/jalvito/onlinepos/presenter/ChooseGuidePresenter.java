/*
 * Presenter that loads a shop's staff list, filtered by staff name, and passes it to the
 * choose-guide view. The request runs on the IO scheduler, reports on the main thread, shows
 * loading while it is active and is kept in subscriptions. The ShopApi is built in the constructor
 * from the Application argument, while the injected application field is set later by the members
 * injector.
 */
package com.jalvito.onlinepos.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.onlinepos.contract.ChooseGuideContarct;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class ChooseGuidePresenter extends RxMvpPresenter<ChooseGuideContarct.View<ResultModel>>{
    @Inject
    Application application;
    /**
     * Created in the constructor, so it is ready before field injection sets application.
     */
    ShopApi staffRepo;

    @Inject
    public ChooseGuidePresenter(Application application){
        staffRepo = new ShopApi(application);
    }

    public void loadStaffList(String shopId,String staffname){
        // Loading is shown on subscribe and dismissed on termination, which covers success,
        // failure and error.
        subscriptions.add(staffRepo.getShopStaffs(shopId,staffname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call(){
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
                    public void onSuccess(ResultModel<ShopStaffModel> result) {
                        if(result.isSuccess()){
                            getView().getChoosguideResult(result.getData());
                        }else{
                            // An unsuccessful reply is shown as an error carrying the server
                            // message. Concatenating with "" turns a null message into the text
                            // "null" instead of a null message.
                            getView().showError(new Throwable("" + result.getMsg()));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        ChooseGuidePresenter.this.getView().showError(e);

                    }
                })
        );
    }

}
