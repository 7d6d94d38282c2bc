/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. Told when the connection of a signed-in account changes.
 */
package com.alibaba.mobileim.login;

public interface IYWConnectionListener {
    void onReConnecting();

    void onReConnected();

    void onDisconnect(int code, String info);
}
