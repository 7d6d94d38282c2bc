/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. Who a conversation is with.
 */
package com.alibaba.mobileim.conversation;

public class YWConversationBody {
}
