/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. A conversation of the signed-in account with one contact: its messages, in
 * the order sent, and how many of them are unread. It is also its own message sender and loader.
 */
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.lib.model.message.Message;

import java.util.ArrayList;
import java.util.List;

public class YWConversation {
    final String owner;
    final String conversationId;
    final IYWContact contact;
    final YWConversationType type;
    final List<YWMessage> messages = new ArrayList<>();
    int unreadCount;

    YWConversation(String owner, IYWContact contact, YWConversationType type) {
        this.owner = owner;
        this.contact = contact;
        this.type = type;
        this.conversationId = idOf(contact);
    }

    static String idOf(IYWContact contact) {
        return (contact instanceof EServiceContact ? "eservice:" : "p2p:") + contact.getUserId();
    }

    public String getConversationId() {
        return conversationId;
    }

    public YWConversationType getConversationType() {
        return type;
    }

    public YWConversationBody getConversationBody() {
        return new YWP2PConversationBody(contact);
    }

    public YWConversation getMessageSender() {
        return this;
    }

    public YWConversation getMessageLoader() {
        return this;
    }

    /**
     * Sends the message: it joins this conversation and the contact's conversation with the
     * signed-in account, where it counts as unread. Nothing answers it.
     */
    public void sendMessage(YWMessage message, long timeoutSeconds, IWxCallback callback) {
        Message sent = (Message) message;
        sent.setAuthorUserId(owner);
        IMServer.deliver(this, sent);
        if (callback != null) {
            callback.onSuccess(sent);
        }
    }

    public void deleteMessage(YWMessage message) {
        synchronized (IMServer.class) {
            messages.remove(message);
        }
        IMServer.changed();
    }

    /** The messages, oldest first. */
    public List<YWMessage> getMessageList() {
        synchronized (IMServer.class) {
            return new ArrayList<>(messages);
        }
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** Marks every message read, as opening the conversation does. */
    public void markReaded() {
        boolean had;
        synchronized (IMServer.class) {
            had = unreadCount > 0;
            unreadCount = 0;
        }
        if (had) {
            IMServer.changed();
        }
    }

    /** The summary of the latest message, or "" when there is none. */
    public String getLatestContent() {
        synchronized (IMServer.class) {
            return messages.isEmpty() ? "" : String.valueOf(messages.get(messages.size() - 1).getMessageBody().getSummary());
        }
    }
}
