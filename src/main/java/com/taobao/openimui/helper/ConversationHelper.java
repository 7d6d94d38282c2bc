package com.taobao.openimui.helper;

import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;

/**
 * 会话辅助类
 */
public class ConversationHelper {

    /**
     * The user id of the other side of a one-to-one conversation (a member's 28-character WeChat
     * openid, or msg_xundian / msg_pg / msg_sc for the system chats). A null conversation or a
     * tribe gives "".
     */
    public static String getUserIdFromConversation(YWConversation conversation) {
        if (conversation != null && conversation.getConversationBody() instanceof YWP2PConversationBody) {
            return ((YWP2PConversationBody) conversation.getConversationBody()).getContact().getUserId();
        }
        return "";
    }
}
