/*
 * Presenter for choosing where to hand out coupons: it loads a shop's staff, sends a distribution
 * request, and summarizes the chosen recipients into an event. The two network methods share one
 * Rx pattern: the request runs on io and results return on the main thread. Loading is shown on
 * subscribe and hidden on terminate, and the subscription is stored in subscriptions. A reply
 * whose isSuccess is false goes to showError with its message. buildDistEvent is local and makes
 * no request.
 */
package com.jalvito.coupon.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.coupon.CardDisBean;
import com.jalvito.commondatalib.model.coupon.SearchDistBean;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.coupon.contract.CardDisContract;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 道具发放 选择聚点 presenter
 */
@NBSInstrumented
public class CardDisPresenter extends RxMvpPresenter<CardDisContract.View<ResultModel>> {

    /**
     * Set by the members injector after construction, not by the constructor.
     */
    @Inject Application application;

    ShopApi shopApi;
    CouponApi couponApi;


    @Inject
    public CardDisPresenter(ShopApi shopApi, CouponApi couponApi) {
        super();
        this.shopApi = shopApi;
        this.couponApi = couponApi;
    }


    /**
     * 聚点员工列表
     *
     * @param shopId 店铺id
     * @param key    搜索关键字
     */
    public void loadStaffs(String shopId, String key) {
        // key is passed through to the staff search as given.
        subscriptions.add(shopApi.getShopStaffs(shopId, key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                getView().showLoading();
            }
        }).doOnTerminate(new Action0() {
            @Override
            public void call() {
                getView().dismissLoading();
            }
        }).subscribe(new ResultSubscriber<ResultModel<ShopStaffModel>>() {
            @Override
            public void onSuccess(ResultModel<ShopStaffModel> resultModel) {
                // The two separate checks are exclusive, so exactly one of them runs for each
                // reply.
                if (resultModel.isSuccess()) {
                    ((CardDisContract.View) getView()).getStaffsResult(resultModel.getData());
                }
                if (!resultModel.isSuccess())
                    getView().showError(new Throwable("" + resultModel.getMsg()));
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
     * 发放道具
     *
     * @param id      ：聚点id或者员工id
     * @param rightId ：道具id
     * @param type    : 发放对象类型
     */

    public void extendCoupon(String rightId, String id, String type) {
        // The arguments are forwarded to the API in the same order they are received: rightId, id,
        // type.
        subscriptions.add(couponApi.extendCoupon(rightId, id, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                getView().showLoading();
            }
        }).doOnTerminate(new Action0() {
            @Override
            public void call() {
                getView().dismissLoading();
            }
        }).subscribe(new ResultSubscriber<ResultModel>() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                if (resultModel.isSuccess()) {
                    getView().onExtendCouponResult(resultModel);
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
     * Turns the selected beans into a JSON array string plus two totals. For example, quantities
     * 3, 0 and 2 produce two array entries, a total of 5 and a count of 2. A null or empty list
     * returns an event whose fields are never set.
     */
    public BaseEvents.NameCountEvent buildDistEvent(List<CardDisBean> beans) {
        BaseEvents.NameCountEvent event = new BaseEvents.NameCountEvent();
        if (beans == null || beans.size() == 0) {
            return event;
        }
        JSONArray array = new JSONArray();
        int count = 0;
        int num = 0;
        for (CardDisBean bean : beans) {
            // Only a quantity of exactly zero is skipped; any other value is written and added to
            // the total.
            if (bean.getDistributedNum() == 0) continue;
            JSONObject object = new JSONObject();
            try {
                // A SearchDistBean is written as distributorId with qty, and a ShopStaffModel as
                // emId with qty. Any other CardDisBean subclass adds an empty object but still
                // counts toward both totals.
                if (bean instanceof SearchDistBean) {
                    SearchDistBean distBean = (SearchDistBean) bean;
                    object.put("distributorId", distBean.distributorId);
                    object.put("qty", distBean.getDistributedNum());
                } else if (bean instanceof ShopStaffModel) {
                    ShopStaffModel staffModel = (ShopStaffModel) bean;
                    object.put("emId", staffModel.prsnlId);
                    object.put("qty", staffModel.getDistributedNum());
                }
                // These updates sit inside the try after the puts, so a bean whose put throws is
                // left out of the array and both totals.
                count += bean.getDistributedNum();
                num++;
                array.put(object);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        // The name field carries the whole array as JSON text; total is the sum of quantities and
        // count is the number of entries written.
        event.setName(NBSJSONArrayInstrumentation.toString(array));
        event.setTotal(count);
        event.setCount(num);
        return event;
    }
}
