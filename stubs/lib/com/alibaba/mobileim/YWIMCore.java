/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The IM core of one account: its services and connection listeners.
 */
package com.alibaba.mobileim;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.alibaba.mobileim.login.IYWConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class YWIMCore {
    private final YWIMKit kit;
    final List<IYWConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    YWIMCore(YWIMKit kit) {
        this.kit = kit;
    }

    public IYWConversationService getConversationService() {
        return kit.conversationService;
    }

    public IYWContactService getContactService() {
        return kit.contactService;
    }

    public IYWLoginService getLoginService() {
        return kit.loginService;
    }

    public void addConnectionListener(IYWConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(IYWConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** Tells the listeners that the connection ended (-3: the account signed in on another device). */
    public void disconnect(int code, String info) {
        IYWLoginService.online.remove(kit.userId);
        for (IYWConnectionListener listener : connectionListeners) {
            listener.onDisconnect(code, info);
        }
    }

    public String getLoginUserId() {
        return kit.userId;
    }

    public String getAppKey() {
        return kit.appKey;
    }

    public TribeService getTribeService() {
        return new TribeService();
    }

    public ContactManager getContactManager() {
        return new ContactManager();
    }

    /** The tribes of the account: the app makes none. */
    public static class TribeService {
        public YWTribe getTribe(long tribeId) {
            return null;
        }

        public void unblockTribe(YWTribe tribe, IWxCallback callback) {
            tribe.setMsgRecType(2);
            callback.onSuccess();
        }
    }

    /** The contacts the account knows: none has a profile of its own (see IYWContactService). */
    public class ContactManager {
        public IYWContact getWXIMContact(String userId) {
            return kit.contactService.getContactProfileInfo(userId, kit.appKey);
        }
    }
}
