/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The SDK's debug switch.
 */
package com.alibaba.mobileim.channel;

public class IMChannel {
    public static boolean DEBUG = false;
}
