/*
 * Loads a shop's product list into an OrderSearchContract view and then, on request, one product's
 * sales figures. loadProducts builds the date window, sends the list query, and stores the window
 * and shop id in fields. loadProductSaleInfo reads those stored fields, so it does nothing until a
 * loadProducts call has set them. Both requests do their network work on the io scheduler and
 * deliver results on the Android main thread. Each subscription is added to the inherited
 * subscriptions collection.
 */
package com.jalvito.replenish.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jalvito.commondatalib.api2.ReplenishApi;
import com.jalvito.commondatalib.model.replenish.OrderScreenBean;
import com.jalvito.commondatalib.model.replenish.ProductModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.replenish.contract.OrderSearchContract;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.LogUtils;

import java.util.Calendar;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * desc: 商品的查询并搜索
 */

public class OrderSearchPresenter extends RxMvpPresenter<OrderSearchContract.View<ResultModel>> {
    /**
     * Remote API for replenishment calls, set once by the constructor and shared by both load
     * methods.
     */
    ReplenishApi repository;
    /**
     * Start date of the window from the latest loadProducts call, in yyyy-MM-dd form, reused by
     * loadProductSaleInfo.
     */
    private String beginTime;
    private String endTime;
    /**
     * Shop id from the latest loadProducts call; while it is empty, loadProductSaleInfo returns
     * without a request.
     */
    private String shopId;

    /**
     * Constructor injection supplies the API; the application field is filled only afterwards by
     * OrderSearchPresenterMembersInjector, so it is still null inside this constructor.
     */
    @Inject
    public OrderSearchPresenter(ReplenishApi repository) {
        this.repository = repository;
    }

    @Inject
    Application application;

    /**
     * refreshType decides only whether the loading indicator appears; type, pord, pageIndex and
     * pageSize are passed through to getProducts unchanged.
     */
    public void loadProducts(final int refreshType, int type, String shopId, String pord, int pageIndex, int pageSize) {
        // A fresh bean is built on every call rather than taken from the caller.
        OrderScreenBean screenBean=new OrderScreenBean();
        // An empty begin date defaults to yesterday and an empty end date to today, giving a
        // window that spans yesterday and today.
        if (TextUtils.isEmpty(screenBean.getBeginTime())){
            screenBean.setBeginTime(getDateOffset(-1));
        }
        if (TextUtils.isEmpty(screenBean.getEndTime())){
            screenBean.setEndTime(getDateOffset(0));
        }
        // Saved so a later loadProductSaleInfo queries the same window and shop as this list.
        beginTime=screenBean.getBeginTime();
        endTime=screenBean.getEndTime();
        this.shopId=shopId;
        subscriptions.add(repository.getProducts(type,screenBean, shopId, pord, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only refreshType 0 shows the loading indicator; any other value skips
                        // it, but dismissLoading below still runs.
                        if(refreshType==0){
                            getView().showLoading();
                        }

                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate fires on both completion and error, and it fires before
                        // the subscriber's terminal callback, so the indicator is gone before
                        // showError is called.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel resultModel) {
                        // The view gets the model even when isSuccess is false, and then also gets
                        // the error; string concatenation turns a null message into the text
                        // "null".
                        getView().getProductsResult(resultModel);
                        if(!resultModel.isSuccess()){
                            getView().showError(new Throwable(""+resultModel.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures are logged, printed and forwarded to the
                        // view as the raw throwable.
                        LogUtils.i("", "---------------->onError e="+e);
                        e.printStackTrace();
                        getView().showError(e);

                    }
                }));
    }
    /**
     * The guard returns silently if loadProducts has not yet stored a date window and shop, or if
     * prodCode is empty; no loading indicator is shown for this request.
     */
    public void loadProductSaleInfo(String prodCode) {
        if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime) ||TextUtils.isEmpty(shopId)||TextUtils.isEmpty(prodCode)) {
            return;
        }

        subscriptions.add(repository.getShopProdSaleInfo(shopId, prodCode, beginTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<ProductModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ProductModel> resultModel) {
                        if (resultModel.isSuccess()) {
                            // On success only the data payload reaches the view; on failure only
                            // the error is shown.
                            getView().getShopProdSaleInfoResult(resultModel.getData()); //商品的销量信息
                        } else {
                            getView().showError(new Throwable("" + resultModel.getMsg()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        getView().showError(e);
                    }
                }));
    }

    /**
     * @param offset :偏移量 1，明天；-1 昨天； 30 下一个月； -30 上个月
     */
    public String getDateOffset(int offset) {
        // Calendar.getInstance uses the device's default time zone and locale, so the result is
        // relative to today in that zone.
        Calendar calendar = Calendar.getInstance();
        String date;

        // Four offsets are read as whole calendar units: 30 and -30 move one month, 365 and -365
        // move one year. Calendar clamps the day, so moving one month from the 31st lands on the
        // last day of a shorter month.
        if (offset == 30) {
            calendar.add(Calendar.MONTH, 1);
            date = TimeHelper.getDateFormatter(calendar.getTime(), "yyyy-MM-dd");
        } else if (offset == -365) {
            calendar.add(Calendar.YEAR, -1);
            date = TimeHelper.getDateFormatter(calendar.getTime(), "yyyy-MM-dd");
        } else if (offset == 365) {
            calendar.add(Calendar.YEAR, 1);
            date = TimeHelper.getDateFormatter(calendar.getTime(), "yyyy-MM-dd");
        } else if (offset == -30) {
            calendar.add(Calendar.MONTH, -1);
            date = TimeHelper.getDateFormatter(calendar.getTime(), "yyyy-MM-dd");
        } else {
            // Every other offset counts days, for example -1 gives yesterday, 0 today and 7 one
            // week ahead; -31 and 31 are counted as days, not months.
            calendar.add(Calendar.DAY_OF_YEAR, offset);
            date = TimeHelper.getDateFormatter(calendar.getTime(), "yyyy-MM-dd");
        }

        return date;
    }


}
