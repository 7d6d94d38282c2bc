/*
 * Drives the commodity detail screen: fetching a short share URL, checking whether a product may
 * go up, and taking products down, deleting them or putting them up. Each action subscribes to one
 * data-source Observable on an IO thread and delivers results on the Android main thread. Each
 * subscription is added to the inherited subscriptions collection. Action requests show a loading
 * message on subscribe, dismiss it on termination, and then call a view callback or showError.
 * getShortUrl and verify show no loading and ignore errors. The two price checks are plain
 * calculations and send no request.
 */
package com.jalvito.commoditymanage.presenter;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commoditymanage.contract.CommodityDetailFragmentContract;
import com.jalvito.commoditymanage.data.source.IntegralMallDataSource;
import com.jalvito.commoditymanage.data.source.MallDataSource;
import com.jalvito.commoditymanage.data.source.WareHouseDataSource;
import com.jalvito.commondatalib.api2.SystemApi;
import com.jalvito.commondatalib.model.commodity.CommoditySaveBody;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 商品详情
 */

public class CommodityDetailPresenter extends RxMvpPresenter<CommodityDetailFragmentContract.View<ResultModel>> {

    /**
     * Used only by getShortUrl.
     */
    SystemApi commonApi;
    /**
     * Warehouse source, used by verify and deleteMall.
     */
    WareHouseDataSource commodityApi;
    /**
     * Mall source, used by takeDownMall, deleteIntegral and putOnMall.
     */
    MallDataSource mallApi;
    /**
     * Integral-mall source, whose setStatusF, setStatusD and setStatusN calls back take-down,
     * delete and put-up.
     */
    IntegralMallDataSource integralMallApi;

    @Inject
    public CommodityDetailPresenter(SystemApi commonApi, WareHouseDataSource wApi, MallDataSource mApi, IntegralMallDataSource iApi) {
        this.commodityApi = wApi;
        this.commonApi = commonApi;
        this.mallApi = mApi;
        this.integralMallApi = iApi;
    }

    /**
     * A null or empty url returns without a request. On success getObj is cast to String. A failed
     * response or an error produces no feedback to the view.
     */
    public void getShortUrl(String url){
        if(TextUtils.isEmpty(url))
            return;

        subscriptions.add(commonApi.getShortUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel model) {
                        if(model.isSuccess())
                            getView().onShortUrl((String) model.getObj());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * Only the exact type "verify4Mart" leads to onVerifyMall, and any other type leads to
     * onVerifyIntegralMall. A failed response or an error calls nothing on the view.
     */
    public void verify(final String type, String value){
        subscriptions.add(commodityApi.verifyProductUpStatus(type, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel model) {
                        if(model.isSuccess()) {
                            if ("verify4Mart".equals(type))
                                getView().onVerifyMall();
                            else
                                getView().onVerifyIntegralMall();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * Starts two independent requests. Their callbacks may arrive in either order, and either may
     * be skipped if its check fails.
     */
    public void verifyBoth(String value){
        verify("verify4Mart", value);
        verify("verify4Point", value);
    }

    /**
     * Deletes through the warehouse source. On a failed response the server message is shown after
     * a fixed prefix.
     */
    public void deleteMall(String id){
        if(TextUtils.isEmpty(id))
            return;

        subscriptions.add(commodityApi.deleteProduct(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading("正在删除...");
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
                        if(model.isSuccess())
                            getView().onDeleted();
                        else
                            getView().showError(new Throwable("删除失败：" + model.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        CommodityDetailPresenter.this.getView().showError(simplifyError(e));
                    }
                }));
    }

    /**
     * With flag true the mall take-down runs, and with flag false the integral take-down runs. id
     * is already known to be non-empty, so the concatenation passes the same text on.
     */
    public void downByFlag(String id, boolean flag){
        if(TextUtils.isEmpty(id))
            return;

        if(flag)
            takeDownMall("" + id);
        else
            takeDownIntegral("" + id);
    }

    /**
     * The emptiness check is repeated because this method is public and can be called directly.
     */
    public void takeDownMall(String id){
        if(TextUtils.isEmpty(id))
            return;

        subscriptions.add(mallApi.downProduct(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading("正在下架...");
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
                        if(model.isSuccess())
                            getView().onDown();
                        else
                            getView().showError(new Throwable("下架失败：" + model.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        CommodityDetailPresenter.this.getView().showError(simplifyError(e));
                    }
                }));
    }

    /**
     * Takes the product down with setStatusF. On a failed response the server message is shown
     * without the prefix that takeDownMall adds.
     */
    public void takeDownIntegral(String id){
        if(TextUtils.isEmpty(id))
            return;

        subscriptions.add(integralMallApi.setStatusF(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading("正在下架...");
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
                        if(model.isSuccess())
                            getView().onDown();
                        else
                            getView().showError(new Throwable(model.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        CommodityDetailPresenter.this.getView().showError(simplifyError(e));
                    }
                }));
    }

    /**
     * Here flag true leads to deleteIntegral, which uses mallApi, and false leads to
     * deleteIntegralMall, which uses setStatusD. This is the reverse of downByFlag, where true
     * means the mall.
     */
    public void deleteByFlag(String id, boolean flag){
        if(TextUtils.isEmpty(id))
            return;

        if(flag)
            deleteIntegral("" + id);
        else
            deleteIntegralMall("" + id);
    }

    /**
     * Sends the delete through mallApi.deleteProduct. On success the view gets onDeleted, the same
     * callback the other delete methods use.
     */
    public void deleteIntegral(String id){
        if(TextUtils.isEmpty(id))
            return;

        subscriptions.add(mallApi.deleteProduct(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading("正在删除...");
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
                        if(model.isSuccess())
                            getView().onDeleted();
                        else
                            getView().showError(new Throwable("删除失败：" + model.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        CommodityDetailPresenter.this.getView().showError(simplifyError(e));
                    }
                }));
    }

    /**
     * Deletes by setting the integral-mall status with setStatusD. A failed response shows the
     * server message as it is.
     */
    public void deleteIntegralMall(String id){
        if(TextUtils.isEmpty(id))
            return;

        subscriptions.add(integralMallApi.setStatusD(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new Action0() {
            @Override
            public void call() {
                getView().showLoading("正在删除...");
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
                if(model.isSuccess())
                    getView().onDeleted();
                else
                    getView().showError(new Throwable(model.getMsg()));
            }

            @Override
            public void onError(Throwable e) {
                ThrowableExtension.printStackTrace(e);
                CommodityDetailPresenter.this.getView().showError(simplifyError(e));
            }
        }));
    }

    /**
     * Valid only when salePrice and saleDisc are both at least 0.01, the quantity is positive, and
     * isOverDisStock is false. For example, salePrice 10 with saleDisc 0.005 is invalid. Delivery
     * type is not checked here.
     */
    public boolean isSaveValid(CommoditySaveBody body){
        return !(body.salePrice<0.01f || body.saleDisc<0.01f || body.getTotalQty()<=0 || body.isOverDisStock());
    }

    /**
     * The same one-tenth rule as the edit presenter, with no purpose switch. A price exactly at
     * the limit is valid, for example 5 when stdPrice is 50.
     */
    public boolean isMallPriceValid(CommoditySaveBody body){
        return !(body.salePrice < body.stdPrice * 0.1f);
    }

    /**
     * Runs no checks of its own. Callers that need validation run isSaveValid and isMallPriceValid
     * before calling this.
     */
    public void putOnMall(CommoditySaveBody body){
        subscriptions.add(mallApi.upProduct(body)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .doOnSubscribe(new Action0() {
                   @Override
                   public void call() {
                       getView().showLoading("正在上架...");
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
                       if(model.isSuccess())
                            getView().onMallUp();
                       else
                           getView().showError(new Throwable(model.getMsg()));
                   }

                   @Override
                   public void onError(Throwable e) {
                       ThrowableExtension.printStackTrace(e);
                       CommodityDetailPresenter.this.getView().showError(simplifyError(e));
                   }
               }));
    }

    /**
     * Unlike the take-down and delete methods, the id goes to setStatusN without an emptiness
     * check. Success reuses the onMallUp callback.
     */
    public void putOnMallById(String id){
        subscriptions.add(integralMallApi.setStatusN(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading("正在上架...");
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
                        if(model.isSuccess())
                            getView().onMallUp();
                        else
                            getView().showError(new Throwable(model.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        CommodityDetailPresenter.this.getView().showError(simplifyError(e));
                    }
                }));
    }
}
