/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. Loads contacts' heads into rows; rows here show the contact's initial.
 */
package com.alibaba.mobileim.kit.contact;

public class YWContactHeadLoadHelper {
}
