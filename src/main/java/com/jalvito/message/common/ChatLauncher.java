/*
 * Opens the instant-messaging chat screen, either with one peer user or with a customer-service
 * contact. openChat lower-cases the user id and looks up that user's conversation through the
 * conversation service from the LoginSampleHelper singleton. If there is none, it creates one for
 * an app contact under LoginSampleHelper.APP_KEY, then starts WxChattingActvity with extras naming
 * the peer, the app key, the P2P type and the conversation id. openEServiceChat instead asks the
 * IM kit for a ready-made chatting intent. When the needed service or kit is null, neither method
 * opens anything.
 */
package com.jalvito.message.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.mobileim.YWAccountType;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.YWContactFactory;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.ui.WxChattingActvity;
import com.jalvito.tools.util.LogUtils;
import com.taobao.openimui.helper.LoginSampleHelper;

/**
 * 云旺聊天页面打开类
 */
public class ChatLauncher {


    public static void openChat(Context context, String userId) {

        // A null userId throws NullPointerException here. The same lower-cased id is used for the
        // lookup, the created contact and the extraUserId extra, so "Msg_PG" and "msg_pg" reach
        // the same conversation.
        userId = userId.toLowerCase();
        LogUtils.i("", "-------------------->conversationService   userId=" + userId);
        YWConversation conversation = null;
        IYWConversationService conversationService = LoginSampleHelper.getInstance().getConversationService();
        if (conversationService != null) {
            conversation = conversationService.getConversationByUserId(userId);
            LogUtils.i("", "-------------------->conversation1=" + conversation);
            // Creation only happens after the lookup misses; createConversationIfNotExist is given
            // an app contact built from the id and this app's key.
            if (conversation == null) {
                IYWContact contact = YWContactFactory.createAPPContact(userId, LoginSampleHelper.APP_KEY);
                conversation = conversationService.getConversationCreater().createConversationIfNotExist(contact);
            }
        }

        // conversation is still null here if the service was unavailable or creation returned
        // nothing, and the method then returns without starting any screen.
        if (conversation != null) {

            String conversationId = conversation.getConversationId();
            LogUtils.i("", "-------------------->conversationId=" + conversationId);
            int conversationType = conversation.getConversationType().getValue();

            Intent intent = new Intent(context, WxChattingActvity.class);
            //种入开发者自定义的字段。intent.putExtra(String key,Serializable value);中的键值一定是YWAccountType.class.getSimpleName()。不然openIM判断不到会到哪个帐号体系去渲染昵称头像
            intent.putExtra(YWAccountType.class.getSimpleName(), YWConversationType.P2P.getValue());
            intent.putExtra("caller", "");

            intent.putExtra("user_context", LoginSampleHelper.getInstance().getIMKit().getUserContext());
            intent.putExtra("extraUserId", userId);
            intent.putExtra("extraAppKey", LoginSampleHelper.APP_KEY);
            // The type extra is always P2P, whatever type the found conversation reports.
            intent.putExtra("conversationType", YWConversationType.P2P.getValue());
            intent.putExtra("conversationId", conversation.getConversationId());
            // With CLEAR_TOP, if a chatting screen is already in the task, the activities above it
            // are finished instead of a second copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            context.startActivity(intent);
        }
    }


    /**
     * Builds an EServiceContact from the name, with 0 as its second argument, and starts the
     * intent the IM kit returns; with no kit, nothing happens.
     */
    public static void openEServiceChat(Activity context, String name) {

            EServiceContact contact = new EServiceContact(name, 0);
            YWIMKit imKit = LoginSampleHelper.getInstance().getIMKit();
            if (imKit != null) {
                Intent intent = imKit.getChattingActivityIntent(contact);
                context.startActivity(intent);
            }
    }

}
