/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The conversations of the signed-in account.
 */
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.YWContactFactory;
import com.alibaba.mobileim.lib.model.message.Message;

import java.util.List;

public class IYWConversationService {
    private final String userId;
    private final String appKey;

    public IYWConversationService(String userId, String appKey) {
        this.userId = userId;
        this.appKey = appKey;
    }

    /** The conversation with the user, or null when there is none yet. */
    public YWConversation getConversationByUserId(String userId) {
        return IMServer.find(this.userId, YWConversation.idOf(YWContactFactory.createAPPContact(userId, appKey)));
    }

    public YWConversation getConversationByConversationId(String conversationId) {
        return IMServer.find(userId, conversationId);
    }

    public IYWConversationService getConversationCreater() {
        return this;
    }

    public YWConversation createConversationIfNotExist(IYWContact contact) {
        return IMServer.conversation(userId, contact);
    }

    /** The conversations, the latest active first. */
    public List<YWConversation> getConversationList() {
        return IMServer.of(userId);
    }

    public int getAllUnreadCount() {
        int count = 0;
        for (YWConversation conversation : IMServer.of(userId)) {
            count += conversation.getUnreadCount();
        }
        return count;
    }

    public void forwardMsgToEService(EServiceContact contact, YWMessage message, IWxCallback callback) {
        forward(createConversationIfNotExist(contact), message, callback);
    }

    public void forwardMsgToTribe(long tribeId, YWMessage message, IWxCallback callback) {
        callback.onError(1, "群不存在");
    }

    public void forwardMsgToContact(IYWContact contact, YWMessage message, IWxCallback callback) {
        forward(createConversationIfNotExist(contact), message, callback);
    }

    private void forward(YWConversation conversation, YWMessage message, IWxCallback callback) {
        conversation.sendMessage(((Message) message).copyFor(conversation.getConversationId()), 120, callback);
    }
}
