/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. What a login is made with.
 */
package com.alibaba.mobileim;

import com.alibaba.mobileim.login.YWPwdType;

public class YWLoginParam {
    final String userId;
    final String password;
    int serverType = 1;
    YWPwdType pwdType = YWPwdType.token;

    private YWLoginParam(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    public static YWLoginParam createLoginParam(String userId, String password) {
        return new YWLoginParam(userId, password);
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public void setPwdType(YWPwdType pwdType) {
        this.pwdType = pwdType;
    }
}
