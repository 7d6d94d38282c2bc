/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The kinds of password of a login.
 */
package com.alibaba.mobileim.login;

public enum YWPwdType {
    pwd, token
}
