/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The body of a custom message: the app's own JSON, shown by the app's custom views.
 */
package com.alibaba.mobileim.conversation;

public class YWCustomMessageBody extends YWMessageBody {
}
