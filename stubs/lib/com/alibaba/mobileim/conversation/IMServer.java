/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. Not an SDK class: what the IM servers hold, kept in memory for the process:
 * the conversations of every account, each keyed by its owner and contact. A message sent joins
 * the sender's conversation and the contact's conversation with the sender, unread there.
 */
package com.alibaba.mobileim.conversation;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.YWContactFactory;
import com.alibaba.mobileim.lib.model.message.Message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IMServer {
    private static final Map<String, Map<String, YWConversation>> conversations = new LinkedHashMap<>();
    private static final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    private IMServer() {
    }

    /** The owner's conversation with the contact, made when there is none. */
    static synchronized YWConversation conversation(String owner, IYWContact contact) {
        Map<String, YWConversation> own = conversations.get(owner);
        if (own == null) {
            own = new LinkedHashMap<>();
            conversations.put(owner, own);
        }
        YWConversation conversation = own.get(YWConversation.idOf(contact));
        if (conversation == null) {
            conversation = new YWConversation(owner, contact, YWConversationType.P2P);
            own.put(conversation.getConversationId(), conversation);
        }
        return conversation;
    }

    static synchronized YWConversation find(String owner, String conversationId) {
        Map<String, YWConversation> own = conversations.get(owner);
        return own == null ? null : own.get(conversationId);
    }

    /** The owner's conversations, the latest active first. */
    static synchronized List<YWConversation> of(String owner) {
        List<YWConversation> list = new ArrayList<>();
        Map<String, YWConversation> own = conversations.get(owner);
        if (own != null) {
            list.addAll(own.values());
        }
        java.util.Collections.reverse(list);
        return list;
    }

    static void deliver(YWConversation from, Message message) {
        synchronized (IMServer.class) {
            message.setConversationId(from.getConversationId());
            from.messages.add(message);
            touch(from);
            IYWContact self = from.contact instanceof EServiceContact
                    ? new EServiceContact(from.owner, 0) : YWContactFactory.createAPPContact(from.owner, from.contact.getAppKey());
            YWConversation to = conversation(from.contact.getUserId(), self);
            to.messages.add(message.copyFor(to.getConversationId()));
            to.unreadCount++;
            touch(to);
        }
        changed();
    }

    /** Moves the conversation to the end of its owner's order (the latest active). */
    private static void touch(YWConversation conversation) {
        Map<String, YWConversation> own = conversations.get(conversation.owner);
        own.remove(conversation.getConversationId());
        own.put(conversation.getConversationId(), conversation);
    }

    /** Tells the open lists, on the main thread, that conversations changed. */
    static void changed() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Runnable listener : listeners) {
                    listener.run();
                }
            }
        });
    }

    public static void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public static void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    /** Forgets every conversation (a fresh IM service, as for each test). */
    public static synchronized void clear() {
        conversations.clear();
    }
}
