/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The account that a screen works for, handed to it in its intent.
 */
package com.alibaba.mobileim.utility;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;

import java.io.Serializable;

public class UserContext implements Serializable {
    private final String userId;
    private final String appKey;

    public UserContext(String userId, String appKey) {
        this.userId = userId;
        this.appKey = appKey;
    }

    public YWIMKit getIMKit() {
        return YWAPI.getIMKitInstance(userId, appKey);
    }
}
