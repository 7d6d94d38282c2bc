/*
 * Drives the online point-of-sale screen: it looks up members, turns a scanned code into a
 * commodity, creates orders and inside orders, and loads the store discount. Every request follows
 * one pattern. The call runs on the io scheduler, results come back on the Android main thread,
 * and the subscription is added to the inherited subscriptions. The view's loading indicator is
 * dismissed when the stream completes or errors. Scanning is a two-step chain: handleScanCode
 * checks the code first, and only a successful check with the PROD type leads to loadCommodity.
 * Results and failures reach the view through OnlinePosContract.View callbacks.
 */
package com.jalvito.onlinepos.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.onlinepos.InsideOrderInfoModel;
import com.jalvito.commondatalib.model.onlinepos.InsideOrderModel;
import com.jalvito.commondatalib.model.onlinepos.MemberInfoModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.onlinepos.api.SystemCodeApi;
import com.jalvito.onlinepos.api.WareHouseApi;
import com.jalvito.onlinepos.contract.OnlinePosContract;
import com.jalvito.onlinepos.model.MemberCodeBean;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class OnlinePosPresenter extends RxMvpPresenter<OnlinePosContract.View<ResultModel>> {
    /**
     * memberService and orderService are created in the constructor from the Application, while
     * the other two services arrive through constructor injection.
     */
    MemberApi memberService;
    SystemCodeApi memberCodeService;
    WareHouseApi commodityService;

    OrderApi orderService;

    /**
     * Injected as a field as well as a constructor argument; the constructor builds its services
     * from its parameter, not from this field.
     */
    @Inject
    Application application;

    @Inject
    public OnlinePosPresenter(Application application, SystemCodeApi memberCodeService, WareHouseApi commodityService) {
        memberService = new MemberApi(application);
        this.memberCodeService = memberCodeService;
        this.commodityService = commodityService;
        orderService = new OrderApi(application);
    }

    /**
     * Fetches a member's info. Type 0 shows the loading indicator on subscribe and any other type
     * loads without it, but dismissLoading runs for every type. A successful result hands the
     * model's obj to getMemberInfo; otherwise the whole model, message included, goes to
     * getEmptyMember.
     */
    public void loadMemberInfo(final int type, String memberId) {
        subscriptions.add(memberService.getMemberInfo(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<MemberInfoModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberInfoModel> model) {
                        MemberInfoModel obj = model.getObj();
                        if (model != null && model.isSuccess()) {
                            getMvpView().getMemberInfo(obj);
                        } else {
                            getMvpView().getEmptyMember(model);
                        }
                    }

                    // A failed request is only logged and printed here; the view gets no error
                    // callback, only the dismissal from doOnTerminate.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                    }
                }));
    }


    /**
     * Checks a scanned code with the system-code service before any commodity lookup. An empty or
     * null code returns at once, with no request and no view callback. The format and raw code are
     * carried through so that every error path can report them back.
     */
    public void handleScanCode(final BarcodeFormat format, final String code) {
        if (!TextUtils.isEmpty(code))
        subscriptions.add(memberCodeService.checkMemberCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<MemberCodeBean>>() {
                    // The check passes only when the result is successful, has an obj, and that
                    // obj has a non-empty code; anything else reports error kind 0 with the server
                    // message.
                    @Override
                    public void onSuccess(ResultModel<MemberCodeBean> model) {
                        MemberCodeBean obj = model.getObj();
                        if (model.isSuccess() && obj != null && !TextUtils.isEmpty(obj.code)) {
                            onMemberCodeScanned(format, code, obj);
                        } else {
                            getMvpView().onHandleScanError(0, model.getMsg(), format, code);
                        }
                    }

                    // Transport failures go to showError rather than onHandleScanError, so the
                    // format and code are not reported for them.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        getMvpView().showError(e);
                    }
                }));
    }


    /**
     * 编码类型为商品时查询商品,否则提示扫码错误
     */
    private void onMemberCodeScanned(final BarcodeFormat format, final String code, final MemberCodeBean bean) {
       // Only the PROD type leads to a lookup, and that lookup uses bean.code rather than the raw
       // scanned text. A scan that resolves to bean.code "A1" loads commodity "A1", while errors
       // still report the original scan. Any other type reports kind 0 with a null message.
       if (bean.checkType("PROD")) {
            loadCommodity(format, code, bean.code);
        } else {
            getMvpView().onHandleScanError(0, null, format, code);
        }
    }


    /**
     * 根据编码获取商品
     */
    private void loadCommodity(final BarcodeFormat format, final String code, final String commodityNum) {
        // This request shows no loading of its own and only dismisses it on termination.
        subscriptions.add(commodityService.getCommodityByNum(commodityNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<Commoditybean>>() {
                    // Success passes commodityNum, the resolved number, together with the
                    // commodity. A failed lookup reports kind 1, which sets it apart from the kind
                    // 0 used for a failed code check.
                    @Override
                    public void onSuccess(ResultModel<Commoditybean> model) {
                        Commoditybean obj = model.getObj();
                        if (model.isSuccess() && obj != null) {
                            getMvpView().onScanCommodityInfo(commodityNum, obj);
                        } else {
                            getMvpView().onHandleScanError(1, model.getMsg(), format, code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        getMvpView().showError(e);
                    }
                }));
    }


    //创建小票
    public void createOrderInfo(final String request) {
        // Creates a ticket from the request string; no loading is shown here, it is only dismissed
        // on termination.
        subscriptions.add(orderService.createOrder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<Number>>() {
                    // The order result arrives as a Number and is narrowed with intValue, so 12.0
                    // becomes 12 and a long above Integer.MAX_VALUE wraps to a negative int. On
                    // failure the message is prefixed with an empty string, so a null message
                    // becomes the text "null".
                    @Override
                    public void onSuccess(ResultModel<Number> model) {
                        if (model.isSuccess() && model.getObj() != null) {
                            getMvpView().onCreateOrderInfo(model.getObj().intValue());
                        } else {
                            getMvpView().showError(new Throwable("" + model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        getMvpView().showError(e);
                    }
                }));
    }


    //获取员工内购信息
    public void createInsideOrderInfo(final String request) {
        subscriptions.add(orderService.createInsideOrder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<InsideOrderInfoModel>>() {
                    // Both success and a non-null obj are required before onCreateInsideOrderInfo
                    // is called; otherwise the server message is raised through showError.
                    @Override
                    public void onSuccess(ResultModel<InsideOrderInfoModel> model) {
                        if (model.isSuccess() && model.getObj() != null) {
                            getMvpView().onCreateInsideOrderInfo(model.getObj());
                        } else {
                            getMvpView().showError(new Throwable("" + model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        getMvpView().showError(e);
                    }
                }));
    }


    //获取店铺折扣
    public void loadStoreDistribution() {
        subscriptions.add(orderService.getStoreDiscount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<InsideOrderModel>>() {
                    // Unlike the order calls, only isSuccess is checked and the whole ResultModel
                    // is passed on, so onStoreDis may receive a model whose obj is null.
                    @Override
                    public void onSuccess(ResultModel<InsideOrderModel> model) {
                        if (model.isSuccess()) {
                            getMvpView().onStoreDis(model);
                        } else {
                            getMvpView().showError(new Throwable("" + model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        getMvpView().showError(e);
                    }
                }));
    }
}
