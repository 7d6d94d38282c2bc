/*
 * Drives the order detail screen. Each public method issues one remote call: order detail, cancel,
 * shop info, warehouse list, order confirmation, reminder query, reminder send and delivery
 * receipt. Calls go through OrderApi, through DeliveryApi, or through a ShopApi built from the
 * Application. All use the same chain: the request runs on the io scheduler and is observed on the
 * main thread, and a loading indicator is dismissed when the stream ends. Success is routed to a
 * method-specific view callback, and everything else goes to showError. The methods share only the
 * repositories and the view, and none depends on another having run first.
 */
package com.jalvito.ordermanager.presenter;

import android.app.Application;
import android.view.View;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.birthday.RemindBean;
import com.jalvito.commondatalib.model.challenge.CShopInfoModel;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commondatalib.model.order.WareHouseInfoModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.ordermanager.contract.order.OrderDetailContract;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class OrderDetailPresenter extends RxMvpPresenter<OrderDetailContract.View<ResultModel>> {
    /**
     * Serves the detail, cancel, confirm and both reminder requests.
     */
    OrderApi repository;
    /**
     * Serves both the warehouse list and the delivery receipt calls.
     */
    DeliveryApi warehouseRepository;
    /**
     * Not injected; it is built in the constructor from the Application argument, one per
     * presenter.
     */
    ShopApi shopRepository;
    /**
     * Field injection assigns this after the constructor has returned, so it is still null while
     * the constructor runs; that is why the constructor uses its parameter instead.
     */
    @Inject
    Application application;

    @Inject
    public OrderDetailPresenter(Application application, OrderApi repository, DeliveryApi warehouseRepository) {
        this.repository = repository;
        this.warehouseRepository = warehouseRepository;
        this.shopRepository = new ShopApi(application);
    }

    /**
     * 请求订单详情
     *
     * @param orderCode 订单号
     */
    public void loadOrderDetail(String orderCode, final int type) {
        // type only controls the indicator: 0 shows it and any other value skips it, yet
        // doOnTerminate still calls dismissLoading in both cases.
        subscriptions.add(repository.getOrderItemDetail(orderCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (type == 0) {
                            getMvpView().showLoading();
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Follows observeOn, so this runs on the main thread, and it fires on both
                        // normal completion and error.
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<OrderDetailModel>>() {
                    @Override
                    public void onSuccess(ResultModel<OrderDetailModel> result) {
                        // The subscriber is parameterised with OrderDetailModel, so getObj() needs
                        // no cast here, unlike the raw handlers in this class.
                        if (result.isSuccess())
                            getMvpView().onOrderDetail(result.getObj());
                        else
                            getMvpView().showError(new Throwable("" + result.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        // Transport errors pass through the inherited simplifyError before
                        // reaching the view, unlike the plain Throwable built for server failures
                        // above.
                        getMvpView().showError(super.simplifyError(e));
                    }
                })
        );
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderCode) {
        // This method, like the others below, uses the showLoading(null) overload rather than the
        // no-argument form used in loadOrderDetail.
        subscriptions.add(repository.cancelOrder(orderCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().showLoading(null);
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
                        // Success hands the view no payload, only the notification.
                        if (result.isSuccess())
                            getMvpView().onOrderCancel();
                        else
                            getMvpView().showError(new Throwable("" + result.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        getMvpView().showError(super.simplifyError(e));
                    }
                })
        );
    }

    /**
     * 获取当前门店详情
     */
    public void loadShopInfo(String shopCode) {
        // Queries the shop through shopRepository rather than OrderApi, and the result goes to
        // checkShopInfo.
        subscriptions.add(shopRepository.getShopInfo(shopCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().showLoading(null);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<CShopInfoModel>>() {
                    @Override
                    public void onSuccess(ResultModel<CShopInfoModel> result) {
                        if (result.isSuccess())
                            getMvpView().checkShopInfo(result.getObj());
                        else
                            getMvpView().showError(new Throwable("" + result.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        getMvpView().showError(super.simplifyError(e));
                    }
                })
        );
    }

    /**
     * 获取仓库信息
     */
    public void loadWareHouseInfo(String shopCode) {
        // There is no doOnSubscribe here, so this call raises no indicator of its own, but it
        // still calls dismissLoading when it ends.
        subscriptions.add(warehouseRepository.getWareHouseList(shopCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<WareHouseInfoModel>>() {
                    @Override
                    public void onSuccess(ResultModel<WareHouseInfoModel> result) {
                        // Warehouse data is read with getData(), whereas the other handlers in
                        // this class read getObj().
                        if (result.isSuccess())
                            getMvpView().checkWareHouseInfo(result.getData());
                        else
                            getMvpView().showError(new Throwable("" + result.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        getMvpView().showError(super.simplifyError(e));
                    }
                })
        );
    }

    /**
     * 接单确认
     */
    public void passOrderCheck(String orderCode) {
        // Confirms the order through OrderApi.confirmOrder; success is reported through
        // orderCheckPass without a payload.
        subscriptions.add(repository.confirmOrder(orderCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().showLoading(null);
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
                        if (result.isSuccess())
                            getMvpView().orderCheckPass();
                        else
                            getMvpView().showError(new Throwable("" + result.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        getMvpView().showError(super.simplifyError(e));
                    }
                })
        );
    }

    /**
     * 查询订单提醒信息
     */
    public void queryRemindData(String orderCode, String provinceCode) {
        // The reply is a ResultModel2 whose two slots both hold RemindBean.
        subscriptions.add(repository.queryOrderRemind(orderCode, provinceCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().showLoading(null);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel2<RemindBean, RemindBean>>() {
                    @Override
                    public void onSuccess(ResultModel2<RemindBean, RemindBean> result) {
                        // getData() and getObj() are passed to the view in that order, so the view
                        // receives both payloads in one callback.
                        if (result.isSuccess())
                            getMvpView().getQueryRemindData(result.getData(), result.getObj());
                        else
                            getMvpView().showError(new Throwable("" + result.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        getMvpView().showError(super.simplifyError(e));
                    }
                })
        );
    }

    /**
     * 发送订单提醒
     */
    public void sendOrderRemind2(int window, int products, String orderCode, String contact) {
        // window, products, orderCode and contact go to the repository unchanged; no local
        // validation happens here.
        subscriptions.add(repository.sendOrderRemind(window, products, orderCode, contact).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().showLoading(null);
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
                        if (result.isSuccess())
                            getMvpView().sendOrderRemind();
                        else
                            getMvpView().showError(new Throwable("" + result.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        getMvpView().showError(super.simplifyError(e));
                    }
                })
        );
    }

    /**
     * 确认收货
     */
    public void confirmDelivery(String orderCode, final View view) {
        // The Android View argument plays no part in the request; it is captured as final so the
        // success callback can hand the same widget back.
        subscriptions.add(warehouseRepository.getDeliveryReceive(orderCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().showLoading(null);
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
                            // The captured view is returned to the screen so it can update the
                            // widget that started the request.
                            getMvpView().onDeliveryReceive(view);

                        } else
                            getMvpView().showError(new Throwable("" + result.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        getMvpView().showError(super.simplifyError(e));
                    }
                })
        );
    }
}
