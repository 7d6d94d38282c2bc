package com.taobao.openimui.sample;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingPageOperateion;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;

/**
 * Chatting-page operations attached through a Pointcut, with the default behaviour that
 * ChattingOperationCustomSample builds on.
 */
public class BasisChattingOperationCustom extends IMChattingPageOperateion {

    public BasisChattingOperationCustom(Pointcut pointcut) {
        super(pointcut);
    }

    /**
     * The name shown for the conversation: the other side's user id, or "" for none.
     */
    public String getShowName(YWConversation conversation) {
        if (conversation != null && conversation.getConversationBody() instanceof YWP2PConversationBody) {
            return ((YWP2PConversationBody) conversation.getConversationBody()).getContact().getUserId();
        }
        return "";
    }
}
