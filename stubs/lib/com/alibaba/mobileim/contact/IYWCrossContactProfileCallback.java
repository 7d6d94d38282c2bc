/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The app's profile of a contact of any app key.
 */
package com.alibaba.mobileim.contact;

public interface IYWCrossContactProfileCallback {
    IYWContact onFetchContactInfo(String userId, String appKey);
}
