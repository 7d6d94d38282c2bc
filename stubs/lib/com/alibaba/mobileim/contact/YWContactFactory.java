/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. Makes contacts.
 */
package com.alibaba.mobileim.contact;

import com.alibaba.mobileim.conversation.EServiceContact;

public class YWContactFactory {
    public static IYWContact createAPPContact(final String userId, final String appKey) {
        return new IYWContact() {
            @Override
            public String getUserId() {
                return userId;
            }

            @Override
            public String getAppKey() {
                return appKey;
            }

            @Override
            public String getShowName() {
                return null;
            }
        };
    }

    public static EServiceContact createEServiceContact(String name, int groupId) {
        return new EServiceContact(name, groupId);
    }
}
