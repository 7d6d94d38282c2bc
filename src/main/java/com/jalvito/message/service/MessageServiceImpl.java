package com.jalvito.message.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.campusapp.router.router.IActivityRouteTableInitializer;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.ui.multi.lightservice.MultiPickGalleryActivity;
import com.alibaba.wxlib.util.SysUtil;
import com.jalvito.baseactivity.MediaPickerUtils;
import com.jalvito.commondatalib.model.publicity.PublicityMakeModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.JsonUtils2;
import com.jalvito.message.common.ChatLauncher;
import com.jalvito.message.common.OpenIMConfig;
import com.jalvito.message.common.ReceiverChatLauncher;
import com.jalvito.message.manager.P2PCustomChallengeManager;
import com.jalvito.message.manager.P2PCustomCommodityManager;
import com.jalvito.message.manager.P2PCustomCouponManager;
import com.jalvito.message.manager.P2PCustomHuoDongManager;
import com.jalvito.message.manager.P2PCustomSysMsgManager;
import com.jalvito.message.manager.P2PImageMessageManager;
import com.jalvito.message.manager.P2PNoticeNewsManager;
import com.jalvito.message.manager.P2PPublicityMessageManager;
import com.jalvito.message.manager.P2PTextMessageManager;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.tools.util.LogUtils;
import com.taobao.openimui.helper.LoginSampleHelper;
import com.taobao.openimui.helper.OpenIMHelper;

import java.util.ArrayList;
import java.util.Map;

/**
 * Entry point for the messaging module. Each method forwards to a manager or helper, with guards
 * only where noted.
 */
public class MessageServiceImpl implements IMessageService {

    /**
     * Does nothing. The managers fetch the WeChat token on each send instead.
     */
    @Override
    public void initWXConversationConfig(String shortOwnerId) {
    }

    @Override
    public void openXuanChuan(Context context) {
        ReceiverChatLauncher.openByReceiverType(context, OpenIMConfig.ReceiverType.ReceiverIsXuanChuan);
    }

    @Override
    public void openLingShouXueTang(Context context) {
        ReceiverChatLauncher.openByReceiverType(context, OpenIMConfig.ReceiverType.ReceiverIsLingShouXueTang);
    }

    @Override
    public void openXunDian(Context context) {
        ReceiverChatLauncher.openByReceiverType(context, OpenIMConfig.ReceiverType.ReceiverIsXunDian);
    }

    @Override
    public void openCustomer(Activity activity) {
        ChatLauncher.openEServiceChat(activity, "support01");
    }


    @Override
    public void startIM(Context context, String userId) {
        ChatLauncher.openChat(context, userId);
    }

    @Override
    public void loginOpenIM() {
        OpenIMHelper.loginOpenIM();
    }

    @Override
    public void logoutOpenIM() {
        OpenIMHelper.logoutOpenIM();
    }

    @Override
    public void sendP2PChallengeMessage(String userId, String msgType, String pkId) {
        P2PCustomChallengeManager.sendChallengeByUserId(userId, msgType, pkId);
    }

    @Override
    public void sendP2PCommodityMessage(String model) {
        P2PCustomCommodityManager.sendCommodity(model);

    }

    @Override
    public void sendP2PCommodityMessage(String userId, String model) {
        P2PCustomCommodityManager.sendCommodityToUser(userId, model);
    }

    @Override
    public void sendP2PHuoDongMessage(String model) {
        P2PCustomHuoDongManager.sendHuodongToCurrent(model);
    }

    @Override
    public void sendP2PHuoDongMessage(String userId, String model) {
        P2PCustomHuoDongManager.sendHuodongToUserId(userId, model);
    }

    @Override
    public void sendP2PCouponMessage(String model) {
        P2PCustomCouponManager.sendCouponToCurrent(model);
    }

    @Override
    public void sendP2PCouponMessage(String userId, String model) {
        P2PCustomCouponManager.sendCouponToUserId(userId, model);
    }

    @Override
    public void sendP2PImgMessage(String userId, String imagePath, String imageSha1, int width, int height, int size, String msgId) {
        P2PImageMessageManager.sendImageMessage(userId, imagePath, imageSha1, width, height, size, msgId);
    }

    @Override
    public void sendP2PMessage(String msg) {
        // An empty user id tells the manager to send to the conversation currently open.
        P2PTextMessageManager.sendP2PMessage("", msg);
    }

    @Override
    public void sendP2PMessage(String userId, String msg) {
        P2PTextMessageManager.sendP2PMessage(userId, msg);
    }

    @Override
    public void sendP2PSysMessage(String userId, int msgId) {
        P2PCustomSysMsgManager.checkSubscriptionAndNotify(userId, msgId);
    }

    @Override
    public void sendOver48P2PSysMessage(String userId, int msgId) {
        P2PCustomSysMsgManager.notifyContactLimitExceeded(userId, msgId);
    }

    @Override
    public void sendSubscribedP2PSysMessage(String userId, int msgId) {
        P2PCustomSysMsgManager.notifyCannotReachContact(userId, msgId);
    }

    @Override
    public void sendP2PSysMessage(String userId, String title) {
        P2PCustomSysMsgManager.sendSysMessageByUserId(userId, title);
    }

    @Override
    public void sendP2PCustomMessageForPublicity(String userId, String model) {
        // Both values must be non-empty or nothing is sent. This guard also keeps a null userId
        // away from the manager's lower-casing.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(model)){
            P2PPublicityMessageManager.sendPublicityMessage(userId, JsonUtils2.fromJson(model, PublicityMakeModel.class));
        }
    }

    @Override
    public void sendP2PCustomMessageForNoticeNews(String userId, String title) {
        // The same guard applies: an empty user id or title sends nothing.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(title)){
            P2PNoticeNewsManager.sendNoticeByUserId(userId, title);
        }
    }

    @Override
    public int getMessageSum() {
        // Returns the total unread count across all conversations of the current IM kit.
        return LoginSampleHelper.getInstance().getIMKit().getConversationService().getAllUnreadCount();
    }

    @Override
    public boolean isMainProcess() {
        return SysUtil.isMainProcess();
    }

    @Override
    public IActivityRouteTableInitializer getModuleRouter() {

        // Adds no routes. This module's routes (quick replies, sales ranking) are put by MessageUIImpl.initRouter.
        return new IActivityRouteTableInitializer() {
            @Override
            public void initRouterTable(Map<String, Class<? extends Activity>> map) {
            }
        };
    }

    @Override
    public boolean mustRunFirstInsideApplicationOnCreate(Application application) {
        return OpenIMHelper.mustRunFirstInsideApplicationOnCreate(application);

    }

    @Override
    public void initIMKit(String userId) {
        LoginSampleHelper.getInstance().initIMKit(userId);
    }

    @Override
    public void openMultiPickGalleryActivity(Context context, int maxNum,  String imgType) {

        MediaPickerUtils.pickMultiImages(context, MultiPickGalleryActivity.class,
                maxNum,imgType, LoginSampleHelper.getInstance().getIMKit().getUserContext());

    }

    @Override
    public void updateIMInfo(ArrayList<String> users, String tag) {
        // Only a non-empty list triggers a profile refresh. The caller's list is changed, because
        // the current user's code is appended. It must therefore be mutable, and it holds that
        // extra entry afterwards.
        YWIMKit mIMKit = LoginSampleHelper.getInstance().getIMKit();

        //更新服务器端属性
        if (null != mIMKit && null != users && users.size()>0) {
            users.add(UserInfo.getUserInfo().prsnlCode);
            mIMKit.getContactService().fetchUserProfile(users, LoginSampleHelper.APP_KEY, null);
            // This is logged as soon as the request is issued. With a null callback, nothing
            // confirms the fetch.
            LogUtils.i(tag, "------通知更新服务器IM头像成功");
        }
    }


}
