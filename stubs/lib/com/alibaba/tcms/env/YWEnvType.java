/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The IM environments.
 */
package com.alibaba.tcms.env;

public enum YWEnvType {
    ONLINE, TEST
}
