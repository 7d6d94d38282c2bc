/*
 * Serves a store screen through its view contract by loading camera devices and their online
 * states, fetching the 360 usid and a per-device token, paging server patrol reports, deleting
 * server or local reports, and listing locally stored reports. Each network call runs on an io
 * thread and is observed on the main thread. Most of these calls show a loading state on subscribe
 * and dismiss it on terminate. Every Subscription goes into subscriptions. loadShipinDevices
 * chains into loadDeviceStates when devices are returned, so the view gets the device list either
 * after the states are merged or directly. The constructor opens the report DAO session from the
 * application context.
 */
package com.jalvito.checkstore.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jalvito.checkstore.contract.AboutStoreContract;
import com.jalvito.checkstore.data.repository.ShopReportRepository;
import com.jalvito.checkstore.data.model.QihooDeviceStateModel;
import com.jalvito.checkstore.data.model.QihooUsidModel;
import com.jalvito.checkstore.data.model.ShipinDeviceModel;
import com.jalvito.commondatalib.database.helper.DatabaseHelper;
import com.jalvito.commondatalib.database.table_model.ReportDaoSession;
import com.jalvito.commondatalib.database.table_model.ReportInfoDao;
import com.jalvito.commondatalib.database.table_model.ReportItemInfoDao;
import com.jalvito.commondatalib.model.message.ShopReportModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class AboutStorePresenter extends RxMvpPresenter<AboutStoreContract.View<ResultModel>> {

    /**
     * Source of every remote and local call made here.
     */
    ShopReportRepository repository;
    /**
     * Opened once in the constructor; reportItemInfoDao is used by deleteLocalShopReport to clear
     * its cached entities.
     */
    private ReportDaoSession daoSession;
    private ReportInfoDao reportInfoDao;
    private ReportItemInfoDao reportItemInfoDao;
    private int reportType;


    /**
     * Dagger builds this through AboutStorePresenterFactory; the application context is used so
     * the DAO session isn't tied to an activity.
     */
    @Inject
    public AboutStorePresenter(ShopReportRepository repository, Application application) {
        this.repository = repository;
        daoSession = DatabaseHelper.getDaoSession(application.getApplicationContext());
        reportInfoDao = daoSession.getReportInfoDao();
        reportItemInfoDao = daoSession.getReportItemInfoDao();
    }

    /**
     * 加载视频列表
     *
     * @param token
     */
    public void loadShipinDevices(final String usidS, final String token) {
        // Requests the devices for usidS and, when any are returned, asks for their states with
        // the given token.
        Subscription subscribe = repository.loadQihooDevices(usidS)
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
                .subscribe(new ResultSubscriber<ResultModel<ShipinDeviceModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ShipinDeviceModel> resultModel) {

                        if (resultModel.isSuccess()) {
                            // Serials are joined with a trailing comma, e.g. devices "A" and "B"
                            // give "A,B,", and the trailing comma is trimmed below to "A,B".
                            String snS = "";
                            List<ShipinDeviceModel> obj = resultModel.getData();
                            if (obj != null) {
                                for (ShipinDeviceModel shipinDevice : obj) {
                                    snS = snS + shipinDevice.getSerId() + ",";
                                }
                            }
                            // No comma means the list was null or empty, so it goes to the view as
                            // it is, without a state request.
                            if (!snS.contains(",")) {
                                if (obj != null) {
                                    for (ShipinDeviceModel shipinDevice : obj) {
                                        shipinDevice.setStatus(1);
                                    }
                                }
                                getView().getQihooDeviceList(obj);
                                return;
                            }
                            snS = snS.substring(0, snS.length() - 1);
                            loadDeviceStates(token, snS, obj);

                        }
                        // Appending "" turns a null message into the text "null" instead of
                        // passing null to Throwable.
                        if (!resultModel.isSuccess()) {
                            getView().showError(new Throwable(resultModel.getMsg() + ""));
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        getView().showError(e);
                        // Errors end with onDevicesListResult(null) rather than
                        // getQihooDeviceList.
                        getView().onDevicesListResult(null);
                    }
                });

        subscriptions.add(subscribe);

    }

    /**
     * Merges the states for the comma-joined serials in sn into the devices in obj in place, and
     * returns obj to the view on every outcome.
     */
    public void loadDeviceStates(String token, String sn, final List<ShipinDeviceModel> obj) {
        Subscription subscribe = repository.loadQihooDeviceStatus(token, sn)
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
                .subscribe(new ResultSubscriber<ResultModel<QihooDeviceStateModel>>() {
                    @Override
                    public void onSuccess(ResultModel<QihooDeviceStateModel> model) {
                        if (model.isSuccess()) {

                            List<QihooDeviceStateModel> states = model.getData();

                            if (states != null) {
                                // Each state is matched to the first device with an equal serial,
                                // and that device takes the state's status and thumbnail URL.
                                // States with no matching device are skipped, and devices without
                                // a state keep their old values.
                                for (QihooDeviceStateModel state : states) {
                                    if (state != null) {
                                        // 同步视频信息
                                        for (ShipinDeviceModel device : obj) {
                                            if (TextUtils.equals(state.getSn(), device.getSerId())) {
                                                device.setStatus(state.getState());
                                                device.setUrl(state.getThumbnail());
                                                break;
                                            }
                                        }
                                    }
                                }

                                getView().getQihooDeviceList(obj);
                                return;

                            }
                        }
                        // A failed result shows the error and then still delivers the unmerged
                        // list; a successful result with null data delivers the list with no
                        // error.
                        if (!model.isSuccess()) {
                            getView().showError(new Throwable(model.getMsg() + ""));
                        }
                        getView().getQihooDeviceList(obj);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        getView().showError(e);
                        // The view still gets the unchanged devices, so it can list them without
                        // states.
                        getView().getQihooDeviceList(obj);
                    }
                });
        subscriptions.add(subscribe);


    }

    /**
     * Shows no loading state; a result that isn't successful produces no callback.
     */
    public void load360Usid(String deviceSn) {
        Subscription subscribe =
                repository.loadQihooUsid(deviceSn)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultSubscriber<ResultModel<QihooUsidModel>>() {
                            @Override
                            public void onSuccess(ResultModel<QihooUsidModel> model) {
                                if (model.isSuccess()) {
                                    getView().get360usid(model.getObj());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.i("", "---------------->onError e=" + e);
                                e.printStackTrace();
                                getView().showError(e);
                                // A network error also reports a null device list, as in
                                // loadShipinDevices.
                                getView().onDevicesListResult(null);
                            }
                        });
        subscriptions.add(subscribe);
    }
    /**
     * deviceSn is passed back with the token so the view knows which device the token belongs to.
     */
    public void load360SnToken(String umid, final String deviceSn) {
        Subscription subscribe = repository.loadQihooSnToken(umid, deviceSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading("正在获取该设备信息");
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<QihooUsidModel>>() {
                    @Override
                    public void onSuccess(ResultModel<QihooUsidModel> model) {
                        if (model.isSuccess()) {
                            getView().get360sntoken(model.getObj(), deviceSn);
                        }
                        if (!model.isSuccess()) {
                            getView().showError(new Throwable(model.getMsg() + ""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        getView().showError(e);
                        getView().onDevicesListResult(null);
                    }
                });

        subscriptions.add(subscribe);

    }


    /**
     * 获取  巡店 报告列表
     *
     * @param shopId
     */
    public void loadShopReports(final int refreshType, String shopId,String time, final int pageNum, int pageSize) {
        // Fetches page pageNum of the shop's reports for time, with pageSize items per page.
        Observable<ResultModel<ShopReportModel>> observable = repository.loadShopReports(shopId,time, pageNum, pageSize);
        Subscription sp = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Instead of a generic loading state, the view is told which kind of
                        // refresh (refreshType) started.
                        getView().loadRefresh(refreshType);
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
                        // The result goes to the view before the success check, together with the
                        // total page count and the page number it asked for, so the view can
                        // decide whether more pages exist; a failed result then also shows its
                        // message.
                        getView().onShopReportResult(model, model.getSumPage(), pageNum);
                        if (!model.isSuccess()) {
                            getView().showError(new Throwable(model.getMsg() + ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        // On error only the message is shown; the refresh state ends through the
                        // dismissLoading in doOnTerminate.
                        getView().showError(e);
                    }
                });

        subscriptions.add(sp);

    }

    /**
     * 删除  服务器上的 巡店 报告
     *
     * @param patrolId
     * @param position
     */
    public void deleteShopReport(String patrolId, final int position) {
        // The row position is sent back to the view only when the server reports success.
        Subscription subscribe = repository.deleteShopReport(patrolId)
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
                    public void onSuccess(ResultModel resultModel) {
                        if (resultModel.isSuccess()) {
                            getView().onDeleteShopReport(position);
                        } else {
                            getView().showError(new Throwable(resultModel.getMsg() + ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        getView().showError(e);
                    }
                });

        subscriptions.add(subscribe);

    }

    /**
     * 删除本地  巡店 报告
     *
     * @param position
     */
    public void deleteLocalShopReport(Long reportId, final int position) {
        // Clears the greenDAO identity cache of report items so that later loads read the database
        // instead of cached entities of the deleted report.
        reportItemInfoDao.detachAll();
        // No schedulers are applied, so the work and callbacks run wherever the repository's
        // observable runs them.
        Subscription subscribe = repository.deleteLocalShopReport(reportId)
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
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getView().showError(e);
                    }

                    @Override
                    public void onNext(Object value) {
                        // Every emitted value counts as a finished deletion and tells the view to
                        // remove the row at position.
                        handleDeleteResult((Void) value);
                    }

                    public void handleDeleteResult(Void unusedVoid) {
                        getView().onDeleteShopReport(position);
                    }
                });

        subscriptions.add(subscribe);

    }

    /**
     * 本地  巡店 报告列表
     *
     * @param shopId
     */
    public void loadLocalShopReports(int reportType, String shopId) {

        // Has no loading state and no schedulers; each emission is cast to a list of reports and
        // passed to the view.
        Subscription subscribe = repository.getLocalShopReports(shopId)
                .subscribe(new Observer() {


                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getView().showError(e);
                    }

                    @Override
                    public void onNext(Object object) {
                        handleLocalReports((List<ShopReportModel>) object);
                    }

                    public void handleLocalReports(List<ShopReportModel> reports) {
                        getView().onLocalShopReportData(reports);
                    }
                });

        subscriptions.add(subscribe);

    }
}
