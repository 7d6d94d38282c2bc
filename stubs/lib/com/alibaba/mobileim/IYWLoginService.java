/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. Signs an account in and out. There is no password check to stand in for:
 * the app's own sign-in already checked the staff member, so every login of a kit succeeds.
 */
package com.alibaba.mobileim;

import com.alibaba.mobileim.channel.event.IWxCallback;

import java.util.HashSet;
import java.util.Set;

public class IYWLoginService {
    static final Set<String> online = new HashSet<>();
    private final YWIMKit kit;

    IYWLoginService(YWIMKit kit) {
        this.kit = kit;
    }

    public void login(YWLoginParam param, IWxCallback callback) {
        if (param.userId == null || !param.userId.equals(kit.userId)) {
            callback.onError(1, "用户不存在");
            return;
        }
        synchronized (online) {
            online.add(kit.userId);
        }
        callback.onSuccess();
    }

    public void logout(IWxCallback callback) {
        synchronized (online) {
            online.remove(kit.userId);
        }
        callback.onSuccess();
    }

    public boolean isLoggedIn() {
        synchronized (online) {
            return online.contains(kit.userId);
        }
    }
}
