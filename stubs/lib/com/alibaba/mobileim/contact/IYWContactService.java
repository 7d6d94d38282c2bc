/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The contacts of a signed-in account: the head-click handlers. No profile
 * server stands behind it, so no contact has a profile of its own.
 */
package com.alibaba.mobileim.contact;

import com.alibaba.mobileim.channel.event.IWxCallback;

import java.util.List;

public class IYWContactService {
    IYWContactHeadClickListener headClickListener;
    IYWContactHeadClickCallback headClickCallback;

    public void setContactHeadClickListener(IYWContactHeadClickListener listener) {
        headClickListener = listener;
    }

    public void setContactHeadClickCallback(IYWContactHeadClickCallback callback) {
        headClickCallback = callback;
    }

    public IYWContactHeadClickCallback getContactHeadClickCallback() {
        return headClickCallback;
    }

    /** The profile of the contact: none is kept. */
    public IYWContact getContactProfileInfo(String userId, String appKey) {
        return null;
    }

    /** Fetches the profiles again: there are none, so this only answers. */
    public void fetchUserProfile(List<String> userIds, String appKey, IWxCallback callback) {
        if (callback != null) {
            callback.onSuccess(userIds);
        }
    }
}
