/*
 * Sends one coupon rule to a list of selected customers and reports the outcome in a dialog.
 * sendCoupon checks the coupon's remaining quantity, joins the customers' csIds into one comma
 * list and notes which customers are contactable and subscribed. It then calls
 * CouponApi.sendMemberCoupon. On success, showSendResult uses sendP2PCouponMessages to push a
 * message for each returned coupon, and builds the summary text from the returned coupon count.
 */
package com.jalvito.member.presenter.sendtomember;

import android.app.Application;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.coupon.CouponModel;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.helper.IpReportHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.contract.sendtomember.SendToMemberContract;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.tasklib.TaskRequests;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class SendToMemberCouponPresenter extends RxMvpPresenter<SendToMemberContract.View<ResultModel>> {

    /**
     * CouponApi built from the constructor's Application; it carries the send request.
     */
    CouponApi helper;
    MemberApi repository;
    @Inject
    Application application;

    @Inject
    public SendToMemberCouponPresenter(Application application, MemberApi repository) {
        helper = new CouponApi(application);
        this.repository = repository;
    }

    /**
     * memberModels must not be null, and its order matters: the dialog names the first customer in
     * it with a non-empty user name.
     */
    public void sendCoupon(final CouponModel model, final List<MemberModel> memberModels) {
        // Remaining stock is getTtlQty() minus getSendQty(). Example: 100 total and 95 sent leave
        // 5, so picking 6 customers shows the shortage dialog with 5 and sends nothing.
        if (memberModels.size() > model.getTtlQty() - model.getSendQty()) {
            getView().noticeDialog(String.format("优惠券数量不足（仅剩余%d张），请重新核对所选顾客人数", model.getTtlQty() - model.getSendQty()), "我知道了", "");
        } else {
            String csIds = "";
            ArrayList<MemberModel> wxMemberModels = new ArrayList<>();
            // Builds memberIds as csIds joined by commas, so customers 7 and 9 give "7,9".
            // Customers that canContact() and have subscribed equal to "1" are also collected for
            // the dialog count.
            for (MemberModel mem : memberModels) {
                if (!TextUtils.isEmpty(csIds))
                    csIds += ",";
                csIds += mem.csId;
                if (mem.canContact() && TextUtils.equals(mem.subscribed, "1"))
                    wxMemberModels.add(mem);
            }
            final String emId = UserInfo.getUserInfo().prsnlId + "";
            final String ecRuleId = model.getEcRuleId() + "";
            final String sysShopId = UserInfo.getUserInfo().sysShId + "";
            final String memberIds = csIds;
            final ArrayList<MemberModel> subscribedIds = wxMemberModels;

            Subscription sub = helper.sendMemberCoupon(ecRuleId, memberIds, emId, sysShopId)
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
                    .subscribe(new ResultSubscriber<ResultModel<CouponModel>>() {
                        @Override
                        public void onSuccess(ResultModel<CouponModel> result) {
                            if (result.isSuccess()) {
                                showSendResult(result, ecRuleId, memberIds, emId, sysShopId, memberModels, subscribedIds);
                            } else {
                                // A refused send is shown as a toast through the injected
                                // application field rather than through the view, and no result
                                // dialog appears.
                                ToastUtils.showToast(application, "发送失败：" + result.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.i("", "---------------->onError e=" + e);
                            ThrowableExtension.printStackTrace(e);

                            getView().showError(e);
                        }
                    });
            subscriptions.add(sub);
        }
    }

    /**
     * The returned data is treated as the list of coupons actually issued. Each coupon is matched
     * back to a selected customer by csId for messaging, and the list's size drives the counts in
     * the dialog.
     */
    private void showSendResult(ResultModel result, String ecRuleId, String memberIds, String emId, String sysShopId, List<MemberModel> memberModels, ArrayList<MemberModel> subscribedIds) {
        TaskRequests.sendEcRule();
        IpReportHelper.reportIpAddress(String.format("优惠券管理模块，给会员发送优惠券，优惠券id：%s，会员ids：%s", ecRuleId, memberIds));
        List<CouponModel> couponModels = (List<CouponModel>) result.getData();

        // A null list skips messaging and leads to the dialog saying nobody could receive the
        // coupon. An empty list reaches the same dialog after an empty messaging pass.
        if (couponModels != null)
        sendP2PCouponMessages(couponModels, memberModels);

        if (couponModels != null && couponModels.size() != 0) {
            String sendUserMessage = "";
            // Takes the first selected customer with a non-empty user name; if none has one, the
            // value stays empty or null.
            for (int i = 0; i < memberModels.size(); i++) {
                sendUserMessage = memberModels.get(i).getUserName();
                if (!TextUtils.isEmpty(sendUserMessage))
                    break;
            }
            String wxSendUserMessage = "";
            for (int i = 0; i < subscribedIds.size(); i++) {
                wxSendUserMessage = subscribedIds.get(i).getUserName();
                if (!TextUtils.isEmpty(wxSendUserMessage))
                    break;
            }
            // Example: 5 customers selected, 3 coupons returned and 4 subscribed. The dialog
            // counts 3 customers and min(4, 3) = 3 reachable ones, and it adds the note that the
            // rest exceeded this coupon's claim limit.
            String extraMessage = memberModels.size() > couponModels.size() ? ",其余顾客因超过本券领取张数而无法发送" : "";
            getView().noticeDialog(String.format("已发送短信告知%s等%d位顾客优惠券入账(其中微信可触达%s等%d位顾客)" + extraMessage,
                    sendUserMessage, couponModels.size(), wxSendUserMessage, subscribedIds.size() > couponModels.size() ? couponModels.size() : subscribedIds.size()), "", "我知道了");
        } else {
            getView().noticeDialog("所选顾客因超过本券领取张数而无法发送", "", "我知道了");
        }
    }


    /**
     * For each issued coupon, finds the first selected customer with the same csId. If that
     * customer has an openId, the coupon is sent to it as JSON through the message service.
     * Coupons with no matching customer or openId are skipped, and nothing is sent when
     * getServiceInterface() returns null. The search is linear, so its cost grows with coupons
     * times customers.
     */
    private void sendP2PCouponMessages(List<CouponModel> couponModels, List<MemberModel> memberModels) {

        MemberModel tmpModel;
        for (CouponModel couponModel : couponModels){
            tmpModel = null;
            for (MemberModel memberModel : memberModels){
                if (couponModel.getCsId() == memberModel.csId){
                    tmpModel = memberModel;
                    break;
                }
            }

            if (tmpModel != null && !TextUtils.isEmpty(tmpModel.openId)) {
                // 发送消息
                MessageModule mMessageModule = new MessageModule();
                IMessageService interfaceService = mMessageModule.getServiceInterface();
                if (interfaceService != null) {
                    interfaceService.sendP2PCouponMessage(tmpModel.openId, JsonUtils.parserObjectToGson(couponModel));
                }
            }
        }
    }

}
