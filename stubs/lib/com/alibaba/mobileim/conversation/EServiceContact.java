/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. A customer-service contact: a service account and its group.
 */
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.contact.IYWContact;

public class EServiceContact implements IYWContact {
    private final String userId;
    private final int groupId;

    public EServiceContact(String userId, int groupId) {
        this.userId = userId;
        this.groupId = groupId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getAppKey() {
        return "eservice";
    }

    @Override
    public String getShowName() {
        return userId;
    }
}
