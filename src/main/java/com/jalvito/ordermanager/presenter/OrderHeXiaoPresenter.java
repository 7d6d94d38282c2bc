/*
 * Verifies an order against a six-character code. writeOffOrder first checks the user's privilege
 * and the code length locally, showing a toast or a dialog and stopping if either check fails.
 * Only after both pass does it call OrderApi.verifyOrder on the io scheduler. A successful reply
 * with a non-null detail updates the view and sends an IP report that names the order code. Other
 * outcomes are passed to showError.
 */
package com.jalvito.ordermanager.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commonreslib.dialog.CreateCancelEnsureDialog;
import com.jalvito.commonreslib.helper.IpReportHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.ordermanager.contract.order.OrderHeXiaoContract;
import com.jalvito.tasklib.inject.TaskCenterClient;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.userprivslib.helper.UserPrivsHelper;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class OrderHeXiaoPresenter extends RxMvpPresenter<OrderHeXiaoContract.View<ResultModel>> {
    OrderApi repository;
    /**
     * Stored by the constructor; no method in this class calls it.
     */
    TaskCenterClient  taskRepository;

    @Inject
    public OrderHeXiaoPresenter(OrderApi repository, TaskCenterClient taskRepository) {
        this.repository = repository;
        this.taskRepository = taskRepository;
    }

    /**
     * 核销订单
     *
     * @param orderCode 订单号
     * @param code  核销码
     */
    public void writeOffOrder(final String orderCode, String code,Context context ) {
        // The privilege gate runs before any input check, so a user lacking
        // "app_priv_order_complete" only sees the toast and no request is made.
        if(!UserPrivsHelper.hasPrivilege("app_priv_order_complete")) {
            ToastUtils.showToast("没有核销的权限");
            return;
        }
        // Example: "12345" has 5 characters, so the dialog opens and the method returns; "123456"
        // proceeds. An empty code has length 0 and already fails the first test.
        if (code.length() != 6 || TextUtils.isEmpty(code)) {
            CreateCancelEnsureDialog.createCancelEnsureDialog(context
                    , null
                    , "核销码位数有误，请重新输入"
                    , null
                    , "我知道了"
                    , null).show();
            return;
        }
        // orderCode is final because the success callback uses it in the report text.
        subscriptions.add(repository.verifyOrder(orderCode, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().showLoading("核销中...");
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<OrderDetailModel>>() {
                    @Override
                    public void onSuccess(ResultModel<OrderDetailModel> result) {
                        // The payload is read before the success test so both conditions can be
                        // checked together.
                        OrderDetailModel orderDetailModel = result.getObj();
                        // Both conditions are required: a reply marked successful but carrying a
                        // null detail is routed to showError.
                        if (result.isSuccess() && orderDetailModel != null) {
                            getMvpView().onOrderHeXiao(orderDetailModel);
                            // The report is sent only on success and only after the view has
                            // received the order.
                            IpReportHelper.reportIpAddress(String.format("个人中心扫一扫，核销订单：%s", orderCode));

                        }
                        else
                            getMvpView().showError(new Throwable("" + result.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        // After logging, the raw exception reaches the view without the
                        // simplifyError step used by the other presenters.
                        getMvpView().showError(e);
                    }
                })
        );
    }

}
