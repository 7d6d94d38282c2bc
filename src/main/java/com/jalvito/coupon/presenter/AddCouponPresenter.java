/*
 * Presenter that creates coupons and loads the lookup data the coupon form needs: stock warnings,
 * the regions for a shop and the headquarters a shop belongs to. Each load method builds the same
 * Rx chain: the request runs on the io scheduler and results come back on the main thread. Loading
 * is shown when the chain is subscribed and dismissed when it completes or errors. The
 * subscription is added to subscriptions so it can be cancelled with the presenter. A reply whose
 * isSuccess is false is passed to showError with the server message, the same as a transport
 * error. checkDistRatio is a pure helper that makes no request.
 */
package com.jalvito.coupon.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.coupon.CouponRuleModel;
import com.jalvito.commondatalib.model.coupon.CouponWarningModel;
import com.jalvito.commondatalib.model.coupon.CreatCouponModel;
import com.jalvito.commondatalib.model.coupon.SearchDistBean;
import com.jalvito.coupon.contract.AddCouponContract;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 道具发放presenter
 */
public class AddCouponPresenter extends RxMvpPresenter<AddCouponContract.View<ResultModel>> {

    /**
     * Filled by the members injector after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject Application application;

    ShopApi shopApi;
    CouponApi couponApi;


    @Inject
    public AddCouponPresenter(ShopApi shopApi, CouponApi couponApi) {
        super();
        this.shopApi = shopApi;
        this.couponApi = couponApi;
    }

    /**
     * type 0 creates a headquarters coupon; any other value, such as 1 or -1, creates a shop
     * coupon.
     */
    public void createCoupon(CreatCouponModel m, int type) {

        Observable<ResultModel<CouponRuleModel>> observable;
        if (type == 0)
            observable = couponApi.createHqCoupon(m);
        else
            observable = couponApi.createShopCoupon(m);
        // getView is called from these callbacks without a null check, so a view must be attached
        // while the request is in flight.
        subscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                getView().showLoading();
            }
        }).doOnTerminate(new Action0() {
            @Override
            public void call() {
                getView().dismissLoading();
            }
        }).subscribe(new ResultSubscriber<ResultModel<CouponRuleModel>>() {
            @Override
            public void onSuccess(ResultModel<CouponRuleModel> resultModel) {
                // A reply can arrive without an error and still report failure in its payload;
                // that case is sent to showError.
                if (resultModel.isSuccess()) {
                    getView().onCreatSuccess(resultModel.getObj());
                } else {
                    // Concatenating with "" turns a null message into the text "null" instead of
                    // throwing.
                    getView().showError(new Throwable("" + resultModel.getMsg()));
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

    /**
     * 加载优惠券预警信息
     */
    public void loadCouponWarning() {

        subscriptions.add(couponApi.getCouponWarning().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                getView().showLoading();
            }
        }).doOnTerminate(new Action0() {
            @Override
            public void call() {
                getView().dismissLoading();
            }
        }).subscribe(new ResultSubscriber<ResultModel<CouponWarningModel>>() {
            @Override
            public void onSuccess(ResultModel<CouponWarningModel> resultModel) {
                if (resultModel.isSuccess()) {
                    getView().onWarningResult(resultModel.getObj());
                } else {
                    getView().showError(new Throwable("" + resultModel.getMsg()));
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

    /**
     * 查询零售店 发放聚点 的大区，片区
     *
     * @param shopId 店铺id
     */
    public void loadDistShop(String shopId) {

        subscriptions.add(couponApi.getDistShop(shopId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                getView().showLoading();
            }
        }).doOnTerminate(new Action0() {
            @Override
            public void call() {
                getView().dismissLoading();
            }
        }).subscribe(new ResultSubscriber<ResultModel<SearchDistBean>>() {
            @Override
            public void onSuccess(ResultModel<SearchDistBean> resultModel) {
                // The payload here is read with getData, while the other handlers in this class
                // use getObj.
                if (resultModel.isSuccess()) {
                    ((AddCouponContract.View) getView()).onDistShopResult(resultModel.getData());
                } else {
                    getView().showError(new Throwable("" + resultModel.getMsg()));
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

    /**
     * 零售店查询 对应的总部
     *
     * @param shopId 店铺id
     */
    public void loadHqShop(String shopId) {

        subscriptions.add(couponApi.getHqShop(shopId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                getView().showLoading();
            }
        }).doOnTerminate(new Action0() {
            @Override
            public void call() {
                getView().dismissLoading();
            }
        }).subscribe(new ResultSubscriber<ResultModel<Integer>>() {
            @Override
            public void onSuccess(ResultModel<Integer> resultModel) {
                if (resultModel.isSuccess()) {
                    // The headquarters lookup delivers a single Integer value to the view.
                    getView().onHQShopResult(resultModel.getObj());
                } else {
                    getView().showError(new Throwable("" + resultModel.getMsg()));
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

    /**
     * @param distRatio     ：比例上限
     * @param leaveSum:     剩余量
     * @param applicableNum ：可使用量
     * @return 剩余量/可使用量 是否大于 distRatio
     */
    public boolean checkDistRatio(double distRatio, String applicableNum, String leaveSum) {
        // Arguments arrive as applicableNum then leaveSum. A null or empty string in either one
        // returns false.
        if (TextUtils.isEmpty(applicableNum) || TextUtils.isEmpty(leaveSum) || TextUtils.isEmpty(distRatio + ""))
            return false;
        // parseDouble throws on text that is not a number. When applicableNum is "0", a positive
        // leaveSum gives Infinity, which returns true, and a leaveSum of "0" gives NaN, which
        // returns false.
        double ratio = Double.parseDouble(leaveSum) / Double.parseDouble(applicableNum);
        // The test is strict, so a ratio equal to the limit returns false. For example, leaveSum
        // "30", applicableNum "100" and distRatio 0.2 give 0.3 > 0.2, which returns true.
        if (ratio > distRatio) {
            return true;
        } else {
            return false;
        }
    }
}
