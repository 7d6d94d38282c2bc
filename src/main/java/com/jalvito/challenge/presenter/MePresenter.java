/*
 * Drives the personal-center screen: it loads sign-in task progress, performs sign-in, and turns a
 * scanned code into a member, commodity, order, gift or lucky-activity result for the view. Every
 * request subscribes on the io scheduler, delivers on the main thread and is added to the
 * inherited subscriptions collection, and every failure is logged and passed to the view's
 * showError. Scanning has two stages: scanCode asks the scan repository what kind of code it is,
 * then dispatchScanResult picks one private follow-up call by that type. Negative outcomes go to
 * onHandleScanError with a numeric kind (0, 1, 2 or a server error code) plus the original format
 * and code.
 */
package com.jalvito.challenge.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.zxing.BarcodeFormat;
import com.jalvito.challenge.contract.MeContract;
import com.jalvito.challenge.data.repository.ScanCodeRepository;
import com.jalvito.challenge.data.repository.TaskRepository;
import com.jalvito.commondatalib.api2.ActivityApi;
import com.jalvito.commondatalib.api2.BirthdayApi;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.api2.WareHouseApi;
import com.jalvito.commondatalib.model.birthday.HexiaoDataBean;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.member.MemberCodeBean;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.member.MemberQueryCondition;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.helper.IpReportHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tasklib.model.TaskContinueModel;
import com.jalvito.tasklib.model.TaskModel;
import com.jalvito.tasklib.model.TaskSingleModel;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.userprivslib.helper.UserPrivsHelper;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class MePresenter extends RxMvpPresenter<MeContract.View<ResultModel>> {

    /**
     * Set by the members injector after construction; the constructor uses its own parameter, not
     * this field, so the field is still null while the constructor runs.
     */
    @Inject
    Application application;

    TaskRepository taskRepo;

    ScanCodeRepository searchRepo;

    /**
     * Built in the constructor from the Application instead of being injected, as is orderRepo.
     */
    MemberApi memberRepo;

    WareHouseApi commodityRepo;

    OrderApi orderRepo;

    ActivityApi activityRepo;

    BirthdayApi giftRepo;

    /**
     * Only the member and order APIs are created here; the task, scan, warehouse, activity and
     * birthday dependencies are stored exactly as passed.
     */
    @Inject
    public MePresenter(Application application, TaskRepository taskRepository,
                       ScanCodeRepository searchRepository,
                       WareHouseApi commodityApi,
                       ActivityApi activityApi,BirthdayApi birthdayApi) {
        taskRepo = taskRepository;
        searchRepo = searchRepository;
        memberRepo = new MemberApi(application);
        commodityRepo = commodityApi;
        orderRepo = new OrderApi(application);
        activityRepo = activityApi;
        giftRepo = birthdayApi;
    }

    /**
     * Fetches the consecutive sign-in task. Unlike the other loaders it reads the payload with
     * getData(), and a response whose isSuccess() is false reaches the view neither as data nor as
     * an error.
     */
    public void loadSignInContinueTask() {
        Subscription subscription = taskRepo.fetchContinueTask("SIGN_IN")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<TaskContinueModel>>() {
                    @Override
                    public void onSuccess(ResultModel<TaskContinueModel> model) {
                        if (model.isSuccess()) {
                            getView().onSignInContinueTaskInfo(model.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Fetches the single SIGN_IN task and hands getObj() to the view only when isSuccess() holds;
     * an unsuccessful response is dropped without any view call.
     */
    public void loadSignInTask() {
        Subscription subscription = taskRepo.fetchSingleTask("SIGN_IN")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<TaskSingleModel>>() {
                    @Override
                    public void onSuccess(ResultModel<TaskSingleModel> model) {
                        if (model.isSuccess()) {
                            getView().onSignInTaskInfo(model.getObj());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Loads the task totals under the same threading, success and error rules as loadSignInTask.
     */
    public void loadTaskTotal() {
        Subscription subscription = taskRepo.fetchTaskTotal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<TaskModel>>() {
                    @Override
                    public void onSuccess(ResultModel<TaskModel> model) {
                        if (model.isSuccess()) {
                            getView().onTaskTotalInfo(model.getObj());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Starts the SIGN_IN task with two null arguments; doOnSubscribe shows the signing-in
     * indicator and doOnTerminate dismisses it whether the call completes or errors.
     */
    public void signIn() {
        Subscription subscription = taskRepo.startTask("SIGN_IN", null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading("签到中...");
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<TaskModel>>() {
                    @Override
                    public void onSuccess(ResultModel<TaskModel> model) {
                        if (model.isSuccess()) {
                            getView().onSignInTask(model.getObj());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * CS代表会员，OD代表订单，PROD代表商品信息
     */
    public void scanCode(final BarcodeFormat format, final String code) {
        // A null or empty code returns at once, with no request, no loading indicator and no view
        // callback.
        if (!TextUtils.isEmpty(code)) {
            Subscription subscription = searchRepo.checkScanCode(code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            getView().showLoading("搜索中...");
                        }
                    })
                    .doOnTerminate(new Action0() {
                        @Override
                        public void call() {
                            getView().dismissLoading();
                        }
                    })
                    .subscribe(new ResultSubscriber<ResultModel<MemberCodeBean>>() {
                        @Override
                        public void onSuccess(ResultModel<MemberCodeBean> model) {
                            MemberCodeBean bean = model.getObj();
                            // The resolved bean must carry a non-empty code; a success response
                            // with a null bean or an empty code is reported like a failure, as
                            // kind 0 with the server message.
                            if (model.isSuccess() && bean != null && !TextUtils.isEmpty(bean.code)) {
                                dispatchScanResult(format, code, bean);
                            } else {
                                getView().onHandleScanError(0, model.getMsg(), format, code);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.i("", "---------------->onError e=" + e);
                            ThrowableExtension.printStackTrace(e);
                            getView().showError(e);
                        }
                    });
            subscriptions.add(subscription);
        }
    }

    /**
     * Routes by the type the server assigned, testing CS, CADE, PROD, OD, GIFT and LUCKY in that
     * order and taking the first match. Example: a bean of type OD is verified as an order only
     * when the user's top role is 002; otherwise it falls through to the GIFT and LUCKY checks and
     * then to kind 0 with a null message.
     */
    private void dispatchScanResult(BarcodeFormat format, String code, MemberCodeBean bean) {
        if (bean.checkType("CS")) {//会员
            scanMember(format, code, bean.code);
        } else if (bean.checkType("CADE")) {//会员
            scanMember(format, code, bean.code);
        } else if (bean.checkType("PROD")) {//产品
            scanCommodity(format, code, bean.code);
        } else if (bean.checkType("OD") && UserInfo.checkTopRole("002")) {
            verifyOrder(format, code, bean.code);
        } else if (bean.checkType("GIFT")) {
            // Gift verification is keyed by bean.sku, whereas every other branch passes bean.code.
            verifyGift(format, code,bean.sku);
        }else if (bean.checkType("LUCKY")){
            verifyActivity(format, code,bean.code);
        }  else {
            getView().onHandleScanError(0, null, format, code);
        }
    }

    /**
     * Builds the member search from the current user's roles. Traced: top role 002 sets only dId
     * from sysShId; role 003 sets dId and also emId from prsnlId; any other role sets only emId.
     * Appending an empty string stores each id as its string form.
     */
    private void scanMember(final BarcodeFormat format, final String code, String search) {
        UserInfo uf = UserInfo.getUserInfo();
        MemberQueryCondition condition = new MemberQueryCondition();
        if (UserInfo.checkTopRole("002") || UserInfo.checkTopRole("003")) {
            condition.dId = uf.sysShId + "";
        }
        if (!UserInfo.checkTopRole("002")) {
            condition.emId = uf.prsnlId + "";
        }
        condition.search = search;
        Subscription subscription = memberRepo.queryMembers(condition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<MemberModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberModel> model) {
                        List<MemberModel> list = model.getData();
                        // An unsuccessful response, a null list or an empty list all become kind 1
                        // with the server message; otherwise only the first match is shown, even
                        // if the search returned several.
                        if (!model.isSuccess() || list == null || list.size() <= 0) {
                            getView().onHandleScanError(1, model.getMsg(), format, code);
                        } else {
                            MemberModel mem = list.get(0);
                            getView().onScanMemberInfo(mem);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Looks up the commodity by the resolved number and passes that number, not the raw scanned
     * text, to the view alongside the bean.
     */
    private void scanCommodity(final BarcodeFormat format, final String code, final String num) {
        Subscription subscription = commodityRepo.getCommodityBeanByNum(num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<Commoditybean>>() {
                    @Override
                    public void onSuccess(ResultModel<Commoditybean> model) {
                        Commoditybean obj = model.getObj();
                        if (model.isSuccess() && obj != null) {
                            getView().onScanCommodityInfo(num, obj);
                        } else {
                            // On failure the kind is the server's integer error code rather than a
                            // fixed 0, 1 or 2.
                            getView().onHandleScanError(model.getIntError_code(), model.getMsg(), format, code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Requires the app_priv_order_complete privilege; without it a toast reports the missing
     * permission and no request is made.
     */
    private void verifyOrder(final BarcodeFormat format, final String code, String num) {
        if (!UserPrivsHelper.hasPrivilege("app_priv_order_complete")) {
            ToastUtils.showToast("没有核销的权限");
            return;
        }

        // The first ten characters are the order number and the rest is the random part, e.g.
        // 1234567890AB gives order 1234567890 and random AB; a value shorter than ten characters
        // makes substring throw StringIndexOutOfBoundsException.
        final String orderNo = num.substring(0, 10);//注记订单号
        final String random = num.substring(10, num.length());
        Subscription subscription = orderRepo.verifyOrder(orderNo, random)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading("核销中...");
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<OrderDetailModel>>() {
                    @Override
                    public void onSuccess(ResultModel<OrderDetailModel> model) {
                        OrderDetailModel order = model.getObj();
                        if (model.isSuccess() && order != null) {
                            getView().onVerificationOrder(order);
                            // After a successful verification the order number is reported through
                            // IpReportHelper using a fixed message template.
                            IpReportHelper.reportIpAddress(String.format("个人中心扫一扫，核销订单：%s", orderNo));
                        } else {
                            // Server error code 113003 maps to kind 2 and any other failure uses
                            // the integer error code; this path reads getError_code(), while the
                            // gift and activity paths read getCode().
                            if (TextUtils.equals(model.getError_code(), "113003")) {
                                getView().onHandleScanError(2, model.getMsg(), format, code);
                            } else {
                                getView().onHandleScanError(model.getIntError_code(), model.getMsg(), format, code);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Verifies a gift through the birthday API, showing a gift-verification indicator and
     * dismissing it when the call ends.
     */
    private void verifyGift(final BarcodeFormat format, final String code, final String num) {
        Subscription subscription = giftRepo.verifyGift(num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading("礼品核销中...");
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<HexiaoDataBean>>() {
                    @Override
                    public void onSuccess(ResultModel<HexiaoDataBean> model) {
                        HexiaoDataBean data = model.getObj();
                        if (model.isSuccess() && data != null) {
                            getView().onVerificationGift(data);
                            IpReportHelper.reportIpAddress(String.format("个人中心扫一扫，核销订单：%s", num));
                        } else {
                            // Codes 108038 and 108044 map to kind 2; every other failure is kind 1
                            // whatever the server code.
                            if (TextUtils.equals(model.getCode(), "108038")
                                    || TextUtils.equals(model.getCode(), "108044")) {
                                getView().onHandleScanError(2, model.getMsg(), format, code);
                            } else {
                                getView().onHandleScanError(1, model.getMsg(), format, code);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Sends the LUCKY code to the activity API's verifyGift and reports success through
     * onVerificationActivity; its loading text, IP report message and error mapping are the same
     * as in verifyGift.
     */
    private void verifyActivity(final BarcodeFormat format, final String code, final String num) {
        Subscription subscription = activityRepo.verifyGift(num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading("礼品核销中...");
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<HexiaoDataBean>>() {
                    @Override
                    public void onSuccess(ResultModel<HexiaoDataBean> model) {
                        HexiaoDataBean data = model.getObj();
                        if (model.isSuccess() && data != null) {
                            getView().onVerificationActivity(data);
                            IpReportHelper.reportIpAddress(String.format("个人中心扫一扫，核销订单：%s", num));
                        } else {
                            if (TextUtils.equals(model.getCode(), "108038")
                                    || TextUtils.equals(model.getCode(), "108044")) {
                                getView().onHandleScanError(2, model.getMsg(), format, code);
                            } else {
                                getView().onHandleScanError(1, model.getMsg(), format, code);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        subscriptions.add(subscription);
    }

}
