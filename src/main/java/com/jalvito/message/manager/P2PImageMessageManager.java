/*
 * Resolves which IM conversation should receive an image and sends the image into it as a
 * large-resolution image message. sendImageMessage picks the conversation and hands it to
 * sendImageToConversation, which builds and sends the message and then calls
 * P2PCustomSysMsgManager.checkSubscriptionAndNotify for the conversation's user. The default
 * target is the conversation held in the static ChattingOperationCustomSample.mConversation.
 * Unlike the text and publicity managers, no Weixin copy is sent here.
 */
package com.jalvito.message.manager;

import android.text.TextUtils;

import com.alibaba.mobileim.channel.YWEnum;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.YWContactFactory;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.jalvito.tools.util.LogUtils;
import com.taobao.openimui.helper.ConversationHelper;
import com.taobao.openimui.helper.LoginSampleHelper;
import com.taobao.openimui.sample.ChattingOperationCustomSample;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class P2PImageMessageManager extends BaseP2PManager {

    /**
     * 发送图片消息
     * @param userId     需要发送会话的userId；如果为空则发给当前会话
     * @param imagePath 图片路径
     * @param imageSha1 图片的sha1
     * @param width     图片宽度
     * @param height    图片高度
     * @param size      图片大小
     * @param msgId     消息id
     */
    public static void sendImageMessage(String userId, String imagePath, String imageSha1, int width, int height, int size, String msgId) {
        // userId must be non-null because it is lower-cased before the emptiness check below.
        userId = userId.toLowerCase();
        // This value is used only when userId is empty, which means the conversation currently
        // open in chat.
        YWConversation mConversation = ChattingOperationCustomSample.mConversation; //默认提供的，对应当前Activity的会话对象，发给当前联系人
        if (!TextUtils.isEmpty(userId)) {
            // Cleared first, so the conversation stays null if the conversation service is
            // unavailable.
            mConversation = null;
            IYWConversationService conversationService = LoginSampleHelper.getInstance().getConversationService();
            LogUtils.i("", "-------------------->conversationService=" + conversationService);
            if (conversationService != null) {
                mConversation = conversationService.getConversationByUserId(userId);
                if (mConversation == null) {//如果会话不存在，则创建会话
                    // The contact is bound to LoginSampleHelper.APP_KEY, so a conversation missing
                    // from the cache is created for that app's user.
                    IYWContact contact = YWContactFactory.createAPPContact(userId, LoginSampleHelper.APP_KEY);
                    mConversation = conversationService.getConversationCreater().createConversationIfNotExist(contact);
                }
                LogUtils.i("", "-------------------->conversation=" + mConversation);
            }
        }

        sendImageToConversation(mConversation, imagePath, imageSha1, width, height, size, msgId);
    }
    /**
     * The image fields are passed to the message as given, with no checks on width, height or
     * size. The system message at the end is skipped if creating or sending threw.
     */
    public static void sendImageToConversation(YWConversation conversation, String imagePath, String imageSha1, int width, int height, int size, String msgId){
        // The user id is read before sending so the same id can be passed to the subscription
        // check after a successful send.
        String uid = ConversationHelper.getUserIdFromConversation(conversation);
        LogUtils.e("", "--------------------->sentWxMessage, userid=" + uid);
        try {
        /*
         * 创建图片消息
         */
            YWMessage imageMessage = YWMessageChannel.createImageMessage(
                    imagePath,      //图片路径
                    imageSha1,          //图片的sha1
                    width,              //图片宽度
                    height,             //图片高度
                    size,               //图片大小
                    msgId,    //消息id
                    YWEnum.SendImageResolutionType.BIG_IMAGE    //图片类型
            );

            // A null callback means the outcome of the send is not observed here.
            conversation.getMessageSender().sendMessage(imageMessage, 120, null);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            return;
        }

        P2PCustomSysMsgManager.checkSubscriptionAndNotify(uid, -1);
    }

}
