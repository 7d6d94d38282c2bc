/*
 * Loads one page of shop picture records for a given shop through ShopReportRepository and passes
 * each response to the view. The repository comes through the constructor. The application field
 * is injected afterwards by TimerScreenPresenterMembersInjector, so it is still null while the
 * constructor runs.
 */
package com.jalvito.checkstore.presenter;

import android.app.Application;

import com.jalvito.checkstore.contract.TimerScreenContract;
import com.jalvito.checkstore.data.model.ShopPicModel;
import com.jalvito.checkstore.data.repository.ShopReportRepository;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class TimerScreenPresenter extends RxMvpPresenter<TimerScreenContract.View<ResultModel>> {

    ShopReportRepository reportRepository;
    /**
     * Set by field injection after construction, so it must not be read inside the constructor.
     */
    @Inject
    Application application;

    @Inject
    public TimerScreenPresenter(ShopReportRepository reportRepository){
        this.reportRepository = reportRepository;
    }
    /**
     * 读取终端列表
     */
    public void loadDeviceList(String shopId,int page,int pageSize) {
        // shopId, page and pageSize go to loadShopPics unchanged. The presenter keeps no paging
        // state, so the caller decides which page comes next.
        subscriptions.add(reportRepository.loadShopPics(shopId,page,pageSize)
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
                        .subscribe(new ResultSubscriber<ResultModel<ShopPicModel>>() {
                            @Override
                            public void onSuccess(ResultModel<ShopPicModel> resultModel) {
                                // The view receives every response, failed ones included. Only
                                // after that is a failure also reported through showError with the
                                // server message.
                                getView().onDeviceListResult(resultModel);
                                if (!resultModel.isSuccess()) {
                                    getView().showError(new Throwable("" + resultModel.getMsg()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.i("", "---------------->onError e=" + e);
                                e.printStackTrace();
                                getView().showError(e);
                            }
                        })
        );
    }
}
