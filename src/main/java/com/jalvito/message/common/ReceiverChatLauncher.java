/*
 * Maps a receiver kind to a fixed lower-case account id and opens the chat with that account
 * through the inherited openChat.
 */
package com.jalvito.message.common;

import android.content.Context;

public class ReceiverChatLauncher extends ChatLauncher {

    public static void openByReceiverType(Context context, OpenIMConfig.ReceiverType receiverType) {
        // Only three kinds have an account: ReceiverTypeNormal and ReceiverIsMember match no case
        // and do nothing. A null receiverType throws NullPointerException at the switch.
        switch (receiverType) {
            case ReceiverIsXunDian:
                openChat(context, "msg_xundian");
                break;
            case ReceiverIsXuanChuan:
                openChat(context, "msg_pg");
                break;
            case ReceiverIsLingShouXueTang:
                openChat(context, "msg_sc");
                break;
        }
    }

}
