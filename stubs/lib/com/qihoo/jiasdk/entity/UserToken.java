/*
 * Stand-in for the 360 camera SDK's user token (no registry serves the SDK): the user (uid), its
 * session (usid) and the push token; valid when all three are given.
 */
package com.qihoo.jiasdk.entity;

import android.text.TextUtils;

public class UserToken {
    private String uid;
    private String usid;
    private String token;

    public UserToken() {
    }

    public UserToken(String uid, String usid, String token) {
        this.uid = uid;
        this.usid = usid;
        this.token = token;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(usid) && !TextUtils.isEmpty(token);
    }

    public String getUid() {
        return uid;
    }

    public String getUsid() {
        return usid;
    }

    public String getToken() {
        return token;
    }
}
