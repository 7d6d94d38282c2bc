/*
 * Sends a publicity flyer to a customer in two ways: as a Weixin news article and as an IM custom
 * card message. sendPublicityMessage resolves the conversation and user id the same way the text
 * manager does, then calls sendWxPublicity and sendPublicityCard in that order. The Weixin path
 * first fetches a token asynchronously and sends from the callback. The card path wraps an IM0013
 * form model inside a NewFormMsgModel envelope, serializes both to JSON, sends the result as a
 * custom message and then runs the subscription check.
 */
package com.jalvito.message.manager;

import android.text.TextUtils;

import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.YWContactFactory;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWCustomMessageBody;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.jalvito.commondatalib.api.WeixinApi;
import com.jalvito.commondatalib.model.publicity.PublicityMakeModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commondatalib.model.weixin.WXConversationConfig;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.message.data.model.FormMsg0013Model;
import com.jalvito.message.data.model.NewFormMsgModel;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.LogUtils;
import com.taobao.openimui.helper.ConversationHelper;
import com.taobao.openimui.helper.LoginSampleHelper;
import com.taobao.openimui.sample.ChattingOperationCustomSample;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class P2PPublicityMessageManager extends BaseP2PManager {

    /**
     * 发送宣传单消息
     * @param userId     需要发送会话的userId；如果为空则发给当前会话
     * @param model 要发送的宣传单消息
     */
    public static void sendPublicityMessage(String userId, PublicityMakeModel model) {
        // The recipient rules match the text manager. userId must be non-null. An empty id means
        // the conversation currently open. Otherwise the user's conversation is looked up or
        // created; with no conversation service no card is sent.
        userId = userId.toLowerCase();
        // This value is used only when userId is empty.
        YWConversation mConversation = ChattingOperationCustomSample.mConversation;  //默认提供的，对应当前Activity的会话对象，发给当前联系人
        if (!TextUtils.isEmpty(userId)) {
            // Reset so that a null conversation service leaves no conversation to send the card
            // to.
            mConversation = null;
            IYWConversationService conversationService = LoginSampleHelper.getInstance().getConversationService();
            LogUtils.i("", "-------------------->conversationService=" + conversationService);
            if (conversationService != null) {
                mConversation = conversationService.getConversationByUserId(userId);
                if (mConversation == null) {//如果会话不存在，则创建会话
                    IYWContact contact = YWContactFactory.createAPPContact(userId, LoginSampleHelper.APP_KEY);
                    mConversation = conversationService.getConversationCreater().createConversationIfNotExist(contact);
                }
                LogUtils.i("", "-------------------->conversation=" + mConversation);
            }
        } else {//入参userId为空表示直接给当前会话发消息
            // The open conversation's user id is still needed so the Weixin copy has an addressee.
            userId = ConversationHelper.getUserIdFromConversation(mConversation);
        }

        // The Weixin send only starts a token request and returns. The card is sent right after
        // it, whatever the Weixin result turns out to be.
        sendWxPublicity(userId, model);

        sendPublicityCard(mConversation, model);
    }

    private static void sendWxPublicity(String userId, PublicityMakeModel model) {
        // The id is lower-cased again because the id read from a conversation has not passed
        // through the caller's lower-casing.
        userId = userId.toLowerCase();
        try {
            final String title = model.getTitle();
            final String description = model.getDigest();
            final String url = model.getShareUrl();
            // The face image path is turned into an http URL so Weixin can use it as the article
            // picture.
            final String picurl = UrlUtils.toHttpUrl(model.getFaceUrl());
            // title, description, url and picurl are final locals because the callback uses them
            // after this method may have returned.
            WXConversationConfig.getWxToken(userId, new WXConversationConfig.WXConversationConfigCallBack() {
                @Override
                public void resultCallBack(WXConversationConfig wxResult) {
                    // A null callback means the result of the news send is ignored.
                    WeixinApi.sendNewsMessage(wxResult.wxToken, wxResult.openid, title, description, url, picurl, null);
                }
            });

        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    public static void sendPublicityCard(YWConversation conversation, PublicityMakeModel model) {
        String uid = ConversationHelper.getUserIdFromConversation(conversation);
        LogUtils.e("", "--------------------->sentWxMessage, userid=" + uid);
        try {
            String lookParams = String.format("activity://broadcast/detail?subMsgId=%d", model.getSubMsgId());
            // The inner model holds what the card shows: the picture, the title and the digest
            // text.
            FormMsg0013Model msg0013Model = new FormMsg0013Model();
            msg0013Model.setImg(model.getFaceUrl());
            msg0013Model.setTitle(model.getTitle());
            msg0013Model.setValue(model.getDigest());

            // The envelope tells the receiver to render template IM0013 and to open lookParams in
            // a web view when the detail is requested. It also records the logged-in operator's
            // prsnlId.
            NewFormMsgModel newFormMsgModel = new NewFormMsgModel();
            newFormMsgModel.setCanLookDetail("T");
            newFormMsgModel.setLookParams(lookParams);
            newFormMsgModel.setLookType("WEBVIEW");
            newFormMsgModel.setTemplateId("IM0013");
            newFormMsgModel.setOprId(UserInfo.getUserInfo().prsnlId);
            // The inner model is stored as a JSON string inside the envelope, so the final content
            // is JSON that nests a second JSON string.
            newFormMsgModel.setMsgContent(JsonUtils.parserObjectToGson(msg0013Model));


            YWCustomMessageBody messageBody = new YWCustomMessageBody();
            messageBody.setContent(JsonUtils.parserObjectToGson(newFormMsgModel));
            // The summary is fixed text stored alongside the JSON content.
            messageBody.setSummary("[宣传]");
            YWMessage textMessage = YWMessageChannel.createCustomMessage(messageBody);
            conversation.getMessageSender().sendMessage(textMessage, 120, null);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            return;
        }

        // This is reached only when building and sending the card threw nothing.
        P2PCustomSysMsgManager.checkSubscriptionAndNotify(uid, -1);
    }

}
