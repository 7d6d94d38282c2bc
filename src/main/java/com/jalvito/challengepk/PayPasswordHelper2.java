/*
 * True when the current user's pay password is neither null nor empty.
 */
package com.jalvito.challengepk;

import android.text.TextUtils;

import com.jalvito.commondatalib.model.userinfo.UserInfo;

public class PayPasswordHelper2 {
    public static boolean hasPayPassword() {
        return !TextUtils.isEmpty(UserInfo.getUserInfo().payPassword);
    }
}
