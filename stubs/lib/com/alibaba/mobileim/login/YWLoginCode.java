/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The text of a login error code.
 */
package com.alibaba.mobileim.login;

public class YWLoginCode {
    public static String getErrorDescription(int code) {
        switch (code) {
            case 1:
                return "用户不存在";
            case -2:
                return "网络不可用";
            case -3:
                return "账号在其他设备登录";
            case -4:
                return "已登录";
            default:
                return "登录失败(" + code + ")";
        }
    }
}
