/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. Its simple name is the intent key of the account type.
 */
package com.alibaba.mobileim;

public class YWAccountType {
}
