/*
 * Handles chat text for a customer. sendP2PMessage resolves the target conversation, sends a
 * Weixin copy prefixed with the guide's name, and sends the plain text into the IM conversation,
 * in that order. On a successful Weixin send, a greeting task is recorded for the customer's
 * openid. The file also builds the quick-reply bar item. It can also check that a conversation's
 * user is a registered member before routing to the message activity.
 */
package com.jalvito.message.manager;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.mobileim.aop.model.ReplyBarItem;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.YWContactFactory;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.jalvito.commondatalib.api.WeixinApi;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commondatalib.model.weixin.WXConversationConfig;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.message.R;
import com.jalvito.tasklib.TaskRequests;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;
import com.taobao.openimui.helper.ConversationHelper;
import com.taobao.openimui.helper.LoginSampleHelper;
import com.taobao.openimui.sample.ChattingOperationCustomSample;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class P2PTextMessageManager extends BaseP2PManager {

    /**
     * Builds a reply-bar entry with item id 24, the reply icon and the label "快捷回复". The fragment
     * and conversation arguments do not affect the item.
     */
    public static ReplyBarItem createQuickReplyItem(Fragment fragment, YWConversation conversation) {
        ReplyBarItem item = new ReplyBarItem();
        item.setItemId(24);
        item.setItemImageRes(R.drawable.icon_huifu);
        item.setItemLabel("快捷回复");
        return item;
    }

    /**
     * Member info is fetched asynchronously for the conversation's user. The route opens only when
     * both the config and its memberModel are non-null; otherwise a toast says the member is not
     * registered and cannot be messaged.
     */
    public static void openChatForMember(Fragment fragment, YWConversation conversation) {
        String uid = ConversationHelper.getUserIdFromConversation(conversation);
        LogUtils.e("", "--------------------->sentWxMessage, userid=" + uid);
        WXConversationConfig.getMemberInfo(uid, new WXConversationConfig.WXConversationConfigCallBack() {
            @Override
            public void resultCallBack(final WXConversationConfig config) {
                if (config != null && config.memberModel != null) {
                    ((cn.campusapp.router.route.ActivityRoute) cn.campusapp.router.Router.getRoute("activity://im/message"))
                            .open();
                } else {
                    ToastUtils.showToast("该会员还未注册，无法发送会话");
                }
            }
        });

    }

    /**
     * userId must be non-null because it is lower-cased before the emptiness check. An empty id
     * sends to the conversation currently open in chat. A non-empty id looks up that user's
     * conversation and creates it if absent. If the conversation service is null, no text is sent
     * in chat.
     */
    public static void sendP2PMessage(String userId, String content) {
        userId = userId.toLowerCase();
        YWConversation mConversation = ChattingOperationCustomSample.mConversation;  //默认提供的，对应当前Activity的会话对象，发给当前联系人
        if (!TextUtils.isEmpty(userId)) {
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
            // The open conversation's user id is taken so the Weixin copy below still has an
            // addressee.
            userId = ConversationHelper.getUserIdFromConversation(mConversation);
        }

        // The Weixin copy only starts an asynchronous token request, so the chat text below is
        // sent without waiting for it.
        sendGuideMessage(userId, content);

        sendTextMessage(mConversation, content);
    }

    private static void sendGuideMessage(String uid, String content) {
        // Lower-cased again because an id read from a conversation has not been normalized by the
        // caller.
        uid = uid.toLowerCase();
        try {
            // For example, a guide whose prsnlName is "A" sending "hi" produces "导购(A):\nhi".
            final String message = String.format("导购(%s):\n%s", UserInfo.getUserInfo().prsnlName, content);

            WXConversationConfig.getWxToken(uid, new WXConversationConfig.WXConversationConfigCallBack() {

                @Override
                public void resultCallBack(WXConversationConfig wxResult) {
                    // The openid is copied into a final local so the nested API callback can pass
                    // it to sendGreet.
                    final String openid = wxResult.openid;
                    WeixinApi.sendTextMessage(wxResult.wxToken, wxResult.openid, message, new APICallback() {
                        @Override
                        public void onSuccess(ResultModel data) {
                            // A response can arrive in onSuccess and still report failure, so the
                            // greeting task is recorded only when isSuccess() is true.
                            if (data.isSuccess()) {
                                TaskRequests.sendGreet(openid);
                            }
                        }

                        @Override
                        public void onFailure(APIError error) {
                        }
                    });

                }
            });
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    public static void sendTextMessage(YWConversation conversation, String content) {
        // The id is captured before sending so it can be passed to the subscription check
        // afterwards.
        String uid = ConversationHelper.getUserIdFromConversation(conversation);
        LogUtils.e("", "--------------------->sentWxMessage, userid=" + uid);
        try {
            YWMessage textMessage = YWMessageChannel.createTextMessage(content);                                //创建消息对象
            // Any exception from creating or sending ends the method, so no notification follows
            // a failed send.
            conversation.getMessageSender().sendMessage(textMessage, 120, null);
        } catch (Exception e) {
            return;
        }

        // This runs only after a send that threw nothing.
        P2PCustomSysMsgManager.checkSubscriptionAndNotify(uid, -1);
    }
}
