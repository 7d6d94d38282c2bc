/*
 * Drives the store screen: it loads shop info, loads warehouse data used as the return address,
 * uploads a new shop image and saves its URL, and sends the device's last known network location
 * as the shop's coordinates. storeApi and warehouseApi are built from the constructor's
 * Application. The injected application field, set later by MyStorePresenter_MembersInjector, is
 * the one that uploadShopImg, updateShopImg2 and getLastLocation read, so those methods need
 * injection to have happened first. Changing the image takes two steps: uploadShopImg shows the
 * loading indicator and, once it has a URL, calls updateShopImg2, whose doOnTerminate hides it.
 */
package com.jalvito.mystore.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.jalvito.commondatalib.api.CommonApi;
import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.challenge.CShopInfoModel;
import com.jalvito.commondatalib.model.order.WareHouseInfoModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.mystore.contract.MyStoreContract;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class MyStorePresenter extends RxMvpPresenter<MyStoreContract.View<ResultModel>> {
    @Inject
    Application application;
    ShopApi storeApi;
    DeliveryApi warehouseApi;

    @Inject
    public MyStorePresenter(Application application) {
        storeApi = new ShopApi(application);
        warehouseApi = new DeliveryApi(application);
    }

    /**
     * Requests shop info for shopId. A successful result's obj goes to checkShopInfo, and a failed
     * result becomes a Throwable carrying the server msg.
     */
    public void loadShopInfo(String shopId) {
        subscriptions.add(storeApi.getShopInfo(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // showLoading(String), with no message.
                        getView().showLoading(null);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<CShopInfoModel>>() {
                    @Override
                    public void onSuccess(ResultModel<CShopInfoModel> model) {
                        if (model.isSuccess()) {
                            getView().checkShopInfo(model.getObj());
                        } else {
                            getView().showError(new Throwable("" + model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        // Transport errors go through the inherited simplifyError before display,
                        // unlike updateShopImg2, which passes the raw Throwable.
                        getView().showError(simplifyError(e));
                    }
                }));
    }

    /**
     * Loads the warehouse list for shopId with no loading indicator: both lifecycle hooks are
     * empty, so the view hears only about the result or an error.
     */
    public void loadReturnAddress(String shopId) {
        subscriptions.add(warehouseApi.getWareHouseList(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<WareHouseInfoModel>>() {
                    @Override
                    public void onSuccess(ResultModel<WareHouseInfoModel> model) {
                        if (model.isSuccess()) {
                            // This result is read with getData, not getObj as in the shop-info
                            // calls.
                            getView().onReturnAddress(model.getData());
                        } else {
                            getView().showError(new Throwable("" + model.getMsg()));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(simplifyError(e));
                    }
                }));
    }

    /**
     * Uploads the local file at imagePath through CommonApi's callback interface rather than Rx,
     * so this step is not added to subscriptions. The loading indicator is shown first, and it is
     * hidden here on an unsuccessful result or on failure, or later by updateShopImg2.
     */
    public void uploadShopImg(final String imagePath, final int shopId) {
        getView().showLoading("请稍后...");
        CommonApi.uploadImage(imagePath, new APICallback(){
            @Override
            public void onSuccess(com.jalvito.data.network.common.ResultModel returnModel) {
                if (returnModel.isSuccess()) {
                    // The uploaded image URL is read from obj with toString, and the shop record
                    // is updated only when that string is non-empty.
                    String imgUrl =  returnModel.getObj().toString();
                    if (!TextUtils.isEmpty(imgUrl)) {
                        // A shopId of -1 selects the logged-in user's sysShId. For example, -1
                        // sends the string form of UserInfo's sysShId, while 42 sends "42".
                        // imagePath is forwarded as the third argument and reaches the view's
                        // updateShopImg.
                        updateShopImg2(shopId == -1 ? ""+ UserInfo.getUserInfo().sysShId : ""+shopId, imgUrl, imagePath);
                    }
                } else {
                    getView().dismissLoading();
                }

            }

            @Override
            public void onFailure(APIError error) {
                getView().dismissLoading();
                // On failure the APIError's errorMessage is appended to a fixed prefix and shown
                // as a toast through the injected application.
                ToastUtils.showToast(application, "更新失败：" + error.errorMessage);
            }
        });
    }

    /**
     * Stores shopImg as the shop image and passes null for every other field of updateShopInfo.
     * imageUrl is only carried through to the view on success.
     */
    public void updateShopImg2(String shopId, String shopImg, final String imageUrl) {
        subscriptions.add(storeApi.updateShopInfo(shopId, shopImg, null, null, null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Hides the loading indicator that uploadShopImg opened, whether the
                        // update completes or fails.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<CShopInfoModel>>() {
                    @Override
                    public void onSuccess(ResultModel<CShopInfoModel> model) {
                        CShopInfoModel cShopInfoModel = model != null ? model.getObj() : null;

                        // A null or unsuccessful model leads to a toast instead of a view call,
                        // and a null model contributes an empty message.
                        if (model != null && model.isSuccess()) {
                            getView().updateShopImg(cShopInfoModel, imageUrl);
                        } else {
                            ToastUtils.showToast(application, "更新失败：" + (model == null ? "" : model.getMsg()));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }

    public void uploadLocation() {
        // The location Single becomes an Observable and is flatMapped into the update request, so
        // the request is sent only after a location arrives; a location error skips the request
        // and goes straight to onError. Because subscribeOn applies upstream, the location lookup
        // also runs on the IO scheduler.
        subscriptions.add(getLastLocation().toObservable()
                .flatMap(new Func1<Location, Observable<ResultModel>>() {
                    @Override
                    public Observable<ResultModel> call(final Location location) {
                        return sendLocation(location);
                    }

                    public Observable<ResultModel> sendLocation(Location location) {
                        // Sends the current user's sysShId, then longitude, then latitude, each
                        // turned into a string by concatenation; for example, a longitude of 120.5
                        // is sent as "120.5".
                        return storeApi.updateLocation("" + UserInfo.getUserInfo().sysShId, "" + location.getLongitude(), "" + location.getLatitude());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading("上传定位中");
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
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        // Every failure, including missing permission or no cached location, shows
                        // the same generic toast.
                        ToastUtils.showToast("服务暂不可用，请稍后重试");
                    }

                    @Override
                    public void onSuccess(ResultModel resultModel) {
                        // A finished request shows either the success toast or the generic failure
                        // toast, depending on isSuccess.
                        ToastUtils.showToast(resultModel.isSuccess() ? "门店经纬度上传成功" : "服务暂不可用，请稍后重试");
                    }
                }));
    }

    /**
     * Emits the network provider's last known location. If permission is missing or no fix is
     * cached, an error is emitted.
     */
    private Single<Location> getLastLocation() {
        // 检查地理位置权限
        return Single.create(new Single.OnSubscribe<Location>() {
            @Override
            public void call(SingleSubscriber<? super Location> singleSubscriber) {
                fetchLastLocation(singleSubscriber);
            }

            // The LocationManager comes from the injected application field, so this needs member
            // injection to have finished before uploadLocation is called.
            public void fetchLastLocation(SingleSubscriber<? super Location> singleSubscriber) {
                LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);

                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE); // 高精度
                criteria.setAltitudeRequired(false); // 无需海拔
                criteria.setBearingRequired(false); // 无需方向角
                criteria.setCostAllowed(false); // 是否允许付费
                criteria.setPowerRequirement(Criteria.POWER_LOW); //对电量的要求

                // Either fine or coarse location permission is enough, and only NETWORK_PROVIDER
                // is queried for a cached fix.
                if (ActivityCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(application, Manifest
                        .permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    if (location != null) {
                        // Each subscription signals exactly one of onSuccess or onError, as a
                        // Single requires.
                        singleSubscriber.onSuccess(location);
                    } else {
                        singleSubscriber.onError(new Throwable("no last known location"));
                    }
                } else {
                    singleSubscriber.onError(new SecurityException("location permission not granted"));
                }
            }
        });
    }

}
