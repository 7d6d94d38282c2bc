/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. Told of a tap on a contact's head (the app sets none).
 */
package com.alibaba.mobileim.contact;

public interface IYWContactHeadClickListener {
}
