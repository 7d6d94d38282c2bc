/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. Told before and after the reply bar sends a message.
 */
package com.alibaba.mobileim.aop.pointcuts.chatting;

import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

public interface CustomerReplyBarSenderMessageAdvice {
    void beforeSendMessage(YWConversation conversation, YWMessage message);

    void afterSendMessage(YWConversation conversation, YWMessage message);
}
