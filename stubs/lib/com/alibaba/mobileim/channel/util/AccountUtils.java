/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. A long id is "<prefix>:<user id>"; the short id is the user id.
 */
package com.alibaba.mobileim.channel.util;

public class AccountUtils {
    public static String getShortUserID(String longId) {
        return longId == null ? null : longId.substring(longId.lastIndexOf(':') + 1);
    }
}
