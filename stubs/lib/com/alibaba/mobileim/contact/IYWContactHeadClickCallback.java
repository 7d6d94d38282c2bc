/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. Asked what a tap on a contact's head opens.
 */
package com.alibaba.mobileim.contact;

import android.content.Context;
import android.content.Intent;

public interface IYWContactHeadClickCallback {
    Intent onShowProfileActivity(String userId, String appKey);

    Intent onDisposeProfileHeadClick(Context context, String userId, String appKey);
}
