/*
 * Loads statistics for one coupon and turns them into two lists of display rows for the view.
 * loadDataDetail fetches a CouponDataDetail through CouponApi on the io scheduler, with a loading
 * indicator around the request. On a successful result it hands the data to buildDetailItems,
 * which formats each figure as text and passes the left and right lists to
 * onCouponDataDetailResult. Failed results and stream errors go to the view's showError.
 */
package com.jalvito.coupon.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.model.coupon.CouponDataDetail;
import com.jalvito.coupon.R;
import com.jalvito.coupon.contract.DataDetailContract;
import com.jalvito.coupon.model.DataDetailItemBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class DataDetailPresenter extends RxMvpPresenter<DataDetailContract.View<ResultModel>> {

    @Inject
    Application application;
    CouponApi repository;

    @Inject
    public DataDetailPresenter(CouponApi repository){
        this.repository = repository;
    }


    /**
     * The response payload must be a CouponDataDetail, since buildDetailItems casts getObj to that
     * type.
     */
    public void loadDataDetail(String couponId){
        subscriptions.add(
                repository.getCouponDataDetail(couponId)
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
                            public void onSuccess(ResultModel model) {
                                if (model.isSuccess()){
                                    buildDetailItems(model);
                                }else{
                                    // A null server message still yields a Throwable, with the
                                    // text "null".
                                    getView().showError(new Throwable(model.getMsg() + ""));
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                LogUtils.i("", "---------------->onError e=" + e);
                                ThrowableExtension.printStackTrace(e);
                                getView().showError(e);
                            }

                        })
        );
    }

    /**
     * Each row pairs a drawable, a label and the value converted to a string. List order sets the
     * order in which the view receives the rows: three quantity rows on the left and five rows on
     * the right.
     */
    private void buildDetailItems(ResultModel model){
        // The cast throws ClassCastException if the payload is another type, and a null payload
        // fails at the first field read.
        CouponDataDetail obj = (CouponDataDetail) model.getObj();
        List<DataDetailItemBean> leftItems = new ArrayList<>();
        leftItems.add(new DataDetailItemBean(R.drawable.bg_oval_blue,"创建总数(张)",obj.limitTtlQty + "",true,true,false));
        leftItems.add(new DataDetailItemBean(R.drawable.bg_oval_red,"发放总数(张)",obj.issuedTtlQty + "",false,false,true));
        leftItems.add(new DataDetailItemBean(R.drawable.bg_oval_orange,"剩余总数(张)",obj.validTtlQty + "",true,false,false));
        List<DataDetailItemBean> rightItems = new ArrayList<>();
        rightItems.add(new DataDetailItemBean(R.drawable.bg_oval_blue,"使用总数(张)",obj.usedTtlQty + "",true,true,false));
        // Shows the rate as a percentage with one decimal: 0.12345 becomes 123.45, rounds to 123,
        // divides to 12.3 and displays as "12.3%".
        rightItems.add(new DataDetailItemBean(R.drawable.bg_oval_red,"线下转化率",Math.round(obj.conversionRate * 1000.0) / 10.0 + "%",false,false,true));
        rightItems.add(new DataDetailItemBean(R.drawable.bg_oval_orange,"线下成交金额",obj.aoument + "",true,true,false));
        rightItems.add(new DataDetailItemBean(R.drawable.bg_oval_green,"线下成交订单数(个)",obj.orderQty + "",false,false,true));
        rightItems.add(new DataDetailItemBean(R.drawable.bg_oval_pruple,"线下成交商品件数(件)",obj.prodQty + "",true,false,false));
        // Both lists are built fresh for each response and handed over in a single call.
        getView().onCouponDataDetailResult(leftItems,rightItems);
    }
}
