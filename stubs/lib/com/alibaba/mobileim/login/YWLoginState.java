/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The states of the auto-login.
 */
package com.alibaba.mobileim.login;

public enum YWLoginState {
    idle, disconnect, success, logining, fail;

    public int getValue() {
        return ordinal();
    }
}
