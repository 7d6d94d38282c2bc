/*
 * Loads paged product lists for a ReserverContract view and then, on request, one product's sales
 * figures. It follows the same pattern as OrderSearchPresenter, but the caller supplies the filter
 * bean. loadProducts fills in missing dates, stores the date window and shop id, and sends the
 * list query. loadProductSaleInfo reads that stored state, so it must come after a loadProducts
 * call. Both requests run on the io scheduler and deliver results on the main thread, and each
 * subscription is added to the inherited subscriptions collection.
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
import com.jalvito.replenish.contract.ReserverContract;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.LogUtils;

import java.util.Calendar;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ReserverPresenter extends RxMvpPresenter<ReserverContract.View<ResultModel>> {
    /**
     * Remote API set by the constructor and used by both requests.
     */
    ReplenishApi repository;
    /**
     * Start date of the most recent loadProducts window, in yyyy-MM-dd form, reused by
     * loadProductSaleInfo.
     */
    private String beginTime;
    private String endTime;
    /**
     * Shop id from the most recent loadProducts call; loadProductSaleInfo returns without a
     * request while it is empty.
     */
    private String shopId;

    @Inject
    public ReserverPresenter(ReplenishApi repository) {
        this.repository = repository;
    }

    /**
     * Set after construction by ReserverPresenterMembersInjector, so it is null inside the
     * constructor.
     */
    @Inject
    Application application;

    /**
     * The caller's bean is filled in place. The default dates are written into the caller's object
     * and are reused, not recomputed, if the same bean is passed again.
     */
    public void loadProducts(final int refreshType, int type, String shopId, OrderScreenBean screenBean, final int pageIndex, int pageSize) {
        // A null bean is replaced by a new one, which receives the default window below.
        if (screenBean == null) {
            screenBean = new OrderScreenBean();
        }
        // Empty dates default to yesterday for the start and today for the end; dates that are
        // already set are kept.
        if (TextUtils.isEmpty(screenBean.getBeginTime())) {
            screenBean.setBeginTime(getDateOffset(-1));
        }
        if (TextUtils.isEmpty(screenBean.getEndTime())) {
            screenBean.setEndTime(getDateOffset(0));
        }
        beginTime = screenBean.getBeginTime();
        endTime = screenBean.getEndTime();
        this.shopId = shopId;
        // The product-code argument of getProducts is always null here, unlike in
        // OrderSearchPresenter.
        subscriptions.add(repository.getProducts(type, screenBean, shopId, null, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Every call hands refreshType to the view, which decides how to show
                        // progress; no refreshType value is filtered out here.
                        getView().loadRefresh(refreshType);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on both completion and error, before the subscriber's terminal
                        // callback.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<ProductModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ProductModel> resultModel) {
                        // The view receives the model even when it reports failure, and then also
                        // receives the error; a null message becomes "null".
                        getView().getProductsResult(resultModel);
                        if (!resultModel.isSuccess()) {
                            getView().showError(new Throwable("" + resultModel.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures are logged, printed and forwarded as the raw
                        // throwable.
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        getView().showError(e);

                    }
                }));
    }

    /**
     * Returns silently if no earlier loadProducts has stored a window and shop, or if prodCode is
     * empty; this request shows no loading indicator.
     */
    public void loadProductSaleInfo(String prodCode) {
        if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime) || TextUtils.isEmpty(shopId) || TextUtils.isEmpty(prodCode)) {
            return;
        }

        subscriptions.add(repository.getShopProdSaleInfo(shopId, prodCode, beginTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<ProductModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ProductModel> resultModel) {
                        if (resultModel.isSuccess()) {
                            // Only the data payload goes to the view on success; on failure only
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
        // Dates are computed in the device's default time zone.
        Calendar calendar = Calendar.getInstance();
        String date;

        // Offsets of 30 and -30 move one calendar month, and 365 and -365 move one year. From the
        // 31st, one month forward clamps to the last day of a shorter month.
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
            // Any other offset is a day count, for example -1 for yesterday, 0 for today and 31
            // for thirty-one days ahead.
            calendar.add(Calendar.DAY_OF_YEAR, offset);
            date = TimeHelper.getDateFormatter(calendar.getTime(), "yyyy-MM-dd");
        }

        return date;
    }


}
